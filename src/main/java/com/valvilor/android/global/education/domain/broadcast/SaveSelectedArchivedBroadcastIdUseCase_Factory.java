/*
 * Supplies SaveSelectedArchivedBroadcastIdUseCase instances through Dagger's Factory interface,
 * built from an ArchiveRepository provider.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.ArchiveRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveSelectedArchivedBroadcastIdUseCase_Factory implements Factory<SaveSelectedArchivedBroadcastIdUseCase> {
  /**
   * Holding the provider defers resolving the repository until get is called.
   */
  private final Provider<ArchiveRepository> archiveRepositoryProvider;

  public SaveSelectedArchivedBroadcastIdUseCase_Factory(Provider<ArchiveRepository> archiveRepositoryProvider) {
    this.archiveRepositoryProvider = archiveRepositoryProvider;
  }

  @Override
  public SaveSelectedArchivedBroadcastIdUseCase get() {
    // Each call builds a new use case; whether the repository instance is shared depends on the
    // provider.
    return newInstance(archiveRepositoryProvider.get());
  }

  public static SaveSelectedArchivedBroadcastIdUseCase_Factory create(Provider<ArchiveRepository> archiveRepositoryProvider) {
    return new SaveSelectedArchivedBroadcastIdUseCase_Factory(archiveRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, with no provider involved.
   */
  public static SaveSelectedArchivedBroadcastIdUseCase newInstance(ArchiveRepository archiveRepository) {
    return new SaveSelectedArchivedBroadcastIdUseCase(archiveRepository);
  }
}
