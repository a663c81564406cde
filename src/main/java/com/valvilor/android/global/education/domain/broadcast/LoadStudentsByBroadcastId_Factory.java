/*
 * Dagger factory for LoadStudentsByBroadcastId, supplying it a BroadcastRepository through a
 * Provider.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadStudentsByBroadcastId_Factory implements Factory<LoadStudentsByBroadcastId> {
  /**
   * Holds the provider; the repository is requested only when get runs.
   */
  private final Provider<BroadcastRepository> broadcastRepositoryProvider;

  public LoadStudentsByBroadcastId_Factory(Provider<BroadcastRepository> broadcastRepositoryProvider) {
    this.broadcastRepositoryProvider = broadcastRepositoryProvider;
  }

  @Override
  public LoadStudentsByBroadcastId get() {
    // Each get constructs a separate LoadStudentsByBroadcastId instance.
    return newInstance(broadcastRepositoryProvider.get());
  }

  public static LoadStudentsByBroadcastId_Factory create(Provider<BroadcastRepository> broadcastRepositoryProvider) {
    // create stores the provider without resolving it.
    return new LoadStudentsByBroadcastId_Factory(broadcastRepositoryProvider);
  }

  public static LoadStudentsByBroadcastId newInstance(BroadcastRepository broadcastRepository) {
    // Shared construction step, also usable when a repository is already at hand.
    return new LoadStudentsByBroadcastId(broadcastRepository);
  }
}
