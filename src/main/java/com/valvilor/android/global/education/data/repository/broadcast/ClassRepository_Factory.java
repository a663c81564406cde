/*
 * Dagger factory for ClassRepository. It holds the BroadcastApi provider, and get asks it for an
 * instance and builds a new repository on each call. create wraps a provider, and newInstance
 * builds from a resolved BroadcastApi.
 */
package com.valvilor.android.global.education.data.repository.broadcast;

import com.valvilor.android.global.education.data.api.BroadcastApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClassRepository_Factory implements Factory<ClassRepository> {
  private final Provider<BroadcastApi> remoteDataSourceProvider;

  public ClassRepository_Factory(Provider<BroadcastApi> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ClassRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ClassRepository_Factory create(Provider<BroadcastApi> remoteDataSourceProvider) {
    return new ClassRepository_Factory(remoteDataSourceProvider);
  }

  public static ClassRepository newInstance(BroadcastApi remoteDataSource) {
    return new ClassRepository(remoteDataSource);
  }
}
