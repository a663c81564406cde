/*
 * Dagger factory that creates LoadBroadcastDetailUseCase instances from a Provider of
 * BroadcastRepository.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadBroadcastDetailUseCase_Factory implements Factory<LoadBroadcastDetailUseCase> {
  /**
   * Named repositoryProvider, this field holds the BroadcastRepository source until get asks for
   * it.
   */
  private final Provider<BroadcastRepository> repositoryProvider;

  public LoadBroadcastDetailUseCase_Factory(Provider<BroadcastRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadBroadcastDetailUseCase get() {
    // Resolves the provider and builds a new use case on each call.
    return newInstance(repositoryProvider.get());
  }

  public static LoadBroadcastDetailUseCase_Factory create(Provider<BroadcastRepository> repositoryProvider) {
    // create wraps the provider only.
    return new LoadBroadcastDetailUseCase_Factory(repositoryProvider);
  }

  public static LoadBroadcastDetailUseCase newInstance(BroadcastRepository repository) {
    // Builds the use case directly from a given repository.
    return new LoadBroadcastDetailUseCase(repository);
  }
}
