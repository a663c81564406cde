/*
 * Dagger factory for BroadcastCreationUseCase that holds a Provider of BroadcastRepository and
 * resolves it each time an instance is asked for.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BroadcastCreationUseCase_Factory implements Factory<BroadcastCreationUseCase> {
  private final Provider<BroadcastRepository> broadcastRepositoryProvider;

  public BroadcastCreationUseCase_Factory(Provider<BroadcastRepository> broadcastRepositoryProvider) {
    this.broadcastRepositoryProvider = broadcastRepositoryProvider;
  }

  @Override
  public BroadcastCreationUseCase get() {
    // The provider decides whether the repository is shared or new; this factory always builds a
    // fresh use case.
    return newInstance(broadcastRepositoryProvider.get());
  }

  public static BroadcastCreationUseCase_Factory create(Provider<BroadcastRepository> broadcastRepositoryProvider) {
    return new BroadcastCreationUseCase_Factory(broadcastRepositoryProvider);
  }

  /**
   * Static entry point used when a BroadcastRepository is already at hand.
   */
  public static BroadcastCreationUseCase newInstance(BroadcastRepository broadcastRepository) {
    return new BroadcastCreationUseCase(broadcastRepository);
  }
}
