/*
 * Dagger factory for ArchiveBroadCastUseCase: get takes an ArchiveRepository from the stored
 * provider and passes it to the constructor.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.ArchiveRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArchiveBroadCastUseCase_Factory implements Factory<ArchiveBroadCastUseCase> {
  private final Provider<ArchiveRepository> archiveRepositoryProvider;

  public ArchiveBroadCastUseCase_Factory(Provider<ArchiveRepository> archiveRepositoryProvider) {
    this.archiveRepositoryProvider = archiveRepositoryProvider;
  }

  @Override
  public ArchiveBroadCastUseCase get() {
    return newInstance(archiveRepositoryProvider.get());
  }

  /**
   * create only wraps the provider; no repository is requested until get is called.
   */
  public static ArchiveBroadCastUseCase_Factory create(Provider<ArchiveRepository> archiveRepositoryProvider) {
    return new ArchiveBroadCastUseCase_Factory(archiveRepositoryProvider);
  }

  /**
   * newInstance builds the use case from a ready repository without going through a provider.
   */
  public static ArchiveBroadCastUseCase newInstance(ArchiveRepository archiveRepository) {
    return new ArchiveBroadCastUseCase(archiveRepository);
  }
}
