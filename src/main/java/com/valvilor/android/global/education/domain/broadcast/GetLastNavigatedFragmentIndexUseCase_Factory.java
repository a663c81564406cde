/*
 * Dagger factory for GetLastNavigatedFragmentIndexUseCase, holding a Provider of
 * BroadcastRepository and turning it into a new use case on each get.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetLastNavigatedFragmentIndexUseCase_Factory implements Factory<GetLastNavigatedFragmentIndexUseCase> {
  /**
   * This field holds a provider rather than a repository, so resolution is deferred to get.
   */
  private final Provider<BroadcastRepository> broadcastRepositoryProvider;

  public GetLastNavigatedFragmentIndexUseCase_Factory(Provider<BroadcastRepository> broadcastRepositoryProvider) {
    this.broadcastRepositoryProvider = broadcastRepositoryProvider;
  }

  @Override
  public GetLastNavigatedFragmentIndexUseCase get() {
    return newInstance(broadcastRepositoryProvider.get());
  }

  /**
   * create only wraps the provider.
   */
  public static GetLastNavigatedFragmentIndexUseCase_Factory create(Provider<BroadcastRepository> broadcastRepositoryProvider) {
    return new GetLastNavigatedFragmentIndexUseCase_Factory(broadcastRepositoryProvider);
  }

  /**
   * newInstance is the construction step that get also goes through; it skips the provider and
   * takes a ready repository.
   */
  public static GetLastNavigatedFragmentIndexUseCase newInstance(BroadcastRepository broadcastRepository) {
    return new GetLastNavigatedFragmentIndexUseCase(broadcastRepository);
  }
}
