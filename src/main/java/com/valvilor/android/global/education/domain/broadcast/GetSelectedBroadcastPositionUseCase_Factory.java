/*
 * Dagger factory for GetSelectedBroadcastPositionUseCase, which needs a BroadcastRepository to
 * read the selected broadcast id.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetSelectedBroadcastPositionUseCase_Factory implements Factory<GetSelectedBroadcastPositionUseCase> {
  /**
   * The repository is looked up through this provider on each get, not when the factory is
   * created.
   */
  private final Provider<BroadcastRepository> broadcastRepositoryProvider;

  public GetSelectedBroadcastPositionUseCase_Factory(Provider<BroadcastRepository> broadcastRepositoryProvider) {
    this.broadcastRepositoryProvider = broadcastRepositoryProvider;
  }

  @Override
  public GetSelectedBroadcastPositionUseCase get() {
    // Each get returns a new use case instance.
    return newInstance(broadcastRepositoryProvider.get());
  }

  public static GetSelectedBroadcastPositionUseCase_Factory create(Provider<BroadcastRepository> broadcastRepositoryProvider) {
    // create stores the provider only.
    return new GetSelectedBroadcastPositionUseCase_Factory(broadcastRepositoryProvider);
  }

  public static GetSelectedBroadcastPositionUseCase newInstance(BroadcastRepository broadcastRepository) {
    // Used by get, and by callers that already own a repository.
    return new GetSelectedBroadcastPositionUseCase(broadcastRepository);
  }
}
