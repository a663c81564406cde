/*
 * Dagger factory for SaveSelectedBroadcastIdUseCase that keeps a BroadcastRepository provider and
 * resolves it only when an instance is requested. create wraps a provider in a factory, and get
 * hands the resolved repository to newInstance.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveSelectedBroadcastIdUseCase_Factory implements Factory<SaveSelectedBroadcastIdUseCase> {
  private final Provider<BroadcastRepository> broadcastRepositoryProvider;

  public SaveSelectedBroadcastIdUseCase_Factory(Provider<BroadcastRepository> broadcastRepositoryProvider) {
    this.broadcastRepositoryProvider = broadcastRepositoryProvider;
  }

  @Override
  public SaveSelectedBroadcastIdUseCase get() {
    // A new use case per call; the provider decides whether the repository is shared.
    return newInstance(broadcastRepositoryProvider.get());
  }

  public static SaveSelectedBroadcastIdUseCase_Factory create(Provider<BroadcastRepository> broadcastRepositoryProvider) {
    return new SaveSelectedBroadcastIdUseCase_Factory(broadcastRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static SaveSelectedBroadcastIdUseCase newInstance(BroadcastRepository broadcastRepository) {
    return new SaveSelectedBroadcastIdUseCase(broadcastRepository);
  }
}
