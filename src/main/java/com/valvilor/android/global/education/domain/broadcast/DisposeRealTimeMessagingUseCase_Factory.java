/*
 * Dagger factory for DisposeRealTimeMessagingUseCase, backed by a Provider of BroadcastRepository.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisposeRealTimeMessagingUseCase_Factory implements Factory<DisposeRealTimeMessagingUseCase> {
  private final Provider<BroadcastRepository> repositoryProvider;

  public DisposeRealTimeMessagingUseCase_Factory(Provider<BroadcastRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisposeRealTimeMessagingUseCase get() {
    // Each get builds a new use case; whether it shares the repository with other broadcast use
    // cases is up to the provider.
    return newInstance(repositoryProvider.get());
  }

  /**
   * create stores the provider without resolving it.
   */
  public static DisposeRealTimeMessagingUseCase_Factory create(Provider<BroadcastRepository> repositoryProvider) {
    return new DisposeRealTimeMessagingUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case directly from a supplied repository.
   */
  public static DisposeRealTimeMessagingUseCase newInstance(BroadcastRepository repository) {
    return new DisposeRealTimeMessagingUseCase(repository);
  }
}
