/*
 * Dagger factory for LoadArchiveBroadcast, building it from a Provider of ArchiveRepository.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.ArchiveRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadArchiveBroadcast_Factory implements Factory<LoadArchiveBroadcast> {
  /**
   * The provider is kept so that the repository is obtained lazily, on each get.
   */
  private final Provider<ArchiveRepository> archiveRepositoryProvider;

  public LoadArchiveBroadcast_Factory(Provider<ArchiveRepository> archiveRepositoryProvider) {
    this.archiveRepositoryProvider = archiveRepositoryProvider;
  }

  @Override
  public LoadArchiveBroadcast get() {
    // Every get produces a separate LoadArchiveBroadcast.
    return newInstance(archiveRepositoryProvider.get());
  }

  public static LoadArchiveBroadcast_Factory create(Provider<ArchiveRepository> archiveRepositoryProvider) {
    // create wraps the provider and resolves nothing.
    return new LoadArchiveBroadcast_Factory(archiveRepositoryProvider);
  }

  public static LoadArchiveBroadcast newInstance(ArchiveRepository archiveRepository) {
    // Construction step shared by get and by direct callers that hold a repository.
    return new LoadArchiveBroadcast(archiveRepository);
  }
}
