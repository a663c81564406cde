/*
 * Dagger factory for GetSeletedArchivedBroadcastPositionUseCase, supplying it an ArchiveRepository
 * taken from a Provider.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.ArchiveRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetSeletedArchivedBroadcastPositionUseCase_Factory implements Factory<GetSeletedArchivedBroadcastPositionUseCase> {
  /**
   * Deferred source of the repository; it is queried only when get runs.
   */
  private final Provider<ArchiveRepository> archiveRepositoryProvider;

  public GetSeletedArchivedBroadcastPositionUseCase_Factory(Provider<ArchiveRepository> archiveRepositoryProvider) {
    this.archiveRepositoryProvider = archiveRepositoryProvider;
  }

  @Override
  public GetSeletedArchivedBroadcastPositionUseCase get() {
    // Each get yields a new use case, holding whatever repository the provider returns at that
    // moment.
    return newInstance(archiveRepositoryProvider.get());
  }

  public static GetSeletedArchivedBroadcastPositionUseCase_Factory create(Provider<ArchiveRepository> archiveRepositoryProvider) {
    // create wraps the provider without resolving it.
    return new GetSeletedArchivedBroadcastPositionUseCase_Factory(archiveRepositoryProvider);
  }

  public static GetSeletedArchivedBroadcastPositionUseCase newInstance(ArchiveRepository archiveRepository) {
    // Builds the use case from a ready repository.
    return new GetSeletedArchivedBroadcastPositionUseCase(archiveRepository);
  }
}
