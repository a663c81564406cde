/*
 * Dagger factory that builds SaveLastNavigatedFragmentIndexUseCase from a BroadcastRepository
 * provider. The provider is held rather than a repository, so the repository is looked up only
 * when get runs, and each get returns a fresh use case.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveLastNavigatedFragmentIndexUseCase_Factory implements Factory<SaveLastNavigatedFragmentIndexUseCase> {
  private final Provider<BroadcastRepository> broadcastRepositoryProvider;

  public SaveLastNavigatedFragmentIndexUseCase_Factory(Provider<BroadcastRepository> broadcastRepositoryProvider) {
    this.broadcastRepositoryProvider = broadcastRepositoryProvider;
  }

  @Override
  public SaveLastNavigatedFragmentIndexUseCase get() {
    // Construction goes through newInstance, so get and direct callers build the use case the same
    // way.
    return newInstance(broadcastRepositoryProvider.get());
  }

  public static SaveLastNavigatedFragmentIndexUseCase_Factory create(Provider<BroadcastRepository> broadcastRepositoryProvider) {
    return new SaveLastNavigatedFragmentIndexUseCase_Factory(broadcastRepositoryProvider);
  }

  public static SaveLastNavigatedFragmentIndexUseCase newInstance(BroadcastRepository broadcastRepository) {
    return new SaveLastNavigatedFragmentIndexUseCase(broadcastRepository);
  }
}
