/*
 * Dagger factory for BroadcastRepository, the repository with the most dependencies here: the
 * broadcast API, the upload API, the socket data source, FileUtils and PreferenceStorage. get
 * resolves all five providers and passes them in constructor order. create and the constructor
 * only keep the providers, and newInstance builds from values that are already resolved.
 */
package com.valvilor.android.global.education.data.repository.broadcast;

import com.valvilor.android.global.education.data.api.BroadcastApi;
import com.valvilor.android.global.education.data.api.FileUploadApi;
import com.valvilor.android.global.education.data.preferences.PreferenceStorage;
import com.valvilor.android.global.education.utils.FileUtils;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BroadcastRepository_Factory implements Factory<BroadcastRepository> {
  private final Provider<BroadcastApi> remoteDataSourceProvider;
  private final Provider<FileUploadApi> fileUploadApiProvider;
  /**
   * WebSocketDataSource is annotated Singleton, so a singleton component passes a caching provider
   * here. Every BroadcastRepository built by this factory then shares one socket and one
   * newMessageId stream.
   */
  private final Provider<WebSocketDataSource> socketDataSourceProvider;
  private final Provider<FileUtils> fileUtilsProvider;
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public BroadcastRepository_Factory(Provider<BroadcastApi> remoteDataSourceProvider, Provider<FileUploadApi> fileUploadApiProvider, Provider<WebSocketDataSource> socketDataSourceProvider, Provider<FileUtils> fileUtilsProvider, Provider<PreferenceStorage> preferenceStorageProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.fileUploadApiProvider = fileUploadApiProvider;
    this.socketDataSourceProvider = socketDataSourceProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public BroadcastRepository get() {
    // Each get resolves all five providers again and returns a new repository, even where the
    // parts it receives are shared.
    return newInstance(remoteDataSourceProvider.get(), fileUploadApiProvider.get(), socketDataSourceProvider.get(), fileUtilsProvider.get(), preferenceStorageProvider.get());
  }

  public static BroadcastRepository_Factory create(Provider<BroadcastApi> remoteDataSourceProvider, Provider<FileUploadApi> fileUploadApiProvider, Provider<WebSocketDataSource> socketDataSourceProvider, Provider<FileUtils> fileUtilsProvider, Provider<PreferenceStorage> preferenceStorageProvider) {
    return new BroadcastRepository_Factory(remoteDataSourceProvider, fileUploadApiProvider, socketDataSourceProvider, fileUtilsProvider, preferenceStorageProvider);
  }

  public static BroadcastRepository newInstance(BroadcastApi remoteDataSource, FileUploadApi fileUploadApi, WebSocketDataSource socketDataSource, FileUtils fileUtils, PreferenceStorage preferenceStorage) {
    return new BroadcastRepository(remoteDataSource, fileUploadApi, socketDataSource, fileUtils, preferenceStorage);
  }
}
