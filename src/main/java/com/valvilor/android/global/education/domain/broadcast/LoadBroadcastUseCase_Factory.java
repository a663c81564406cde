/*
 * Dagger factory for LoadBroadcastUseCase, holding a Provider of BroadcastRepository.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadBroadcastUseCase_Factory implements Factory<LoadBroadcastUseCase> {
  /**
   * Resolved only inside get, never at construction.
   */
  private final Provider<BroadcastRepository> broadcastRepositoryProvider;

  public LoadBroadcastUseCase_Factory(Provider<BroadcastRepository> broadcastRepositoryProvider) {
    this.broadcastRepositoryProvider = broadcastRepositoryProvider;
  }

  @Override
  public LoadBroadcastUseCase get() {
    // Each get returns a new use case built around the repository the provider gives at that time.
    return newInstance(broadcastRepositoryProvider.get());
  }

  public static LoadBroadcastUseCase_Factory create(Provider<BroadcastRepository> broadcastRepositoryProvider) {
    // create wraps the provider.
    return new LoadBroadcastUseCase_Factory(broadcastRepositoryProvider);
  }

  public static LoadBroadcastUseCase newInstance(BroadcastRepository broadcastRepository) {
    // Direct construction from an existing repository.
    return new LoadBroadcastUseCase(broadcastRepository);
  }
}
