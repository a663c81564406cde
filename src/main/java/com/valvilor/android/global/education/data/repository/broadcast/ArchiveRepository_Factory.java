/*
 * Dagger factory for ArchiveRepository, which takes an ArchiveApi and a PreferenceStorage. It
 * stores one provider for each, and get resolves both in constructor order and builds a
 * repository. create wraps the providers, and newInstance builds from resolved values.
 */
package com.valvilor.android.global.education.data.repository.broadcast;

import com.valvilor.android.global.education.data.api.ArchiveApi;
import com.valvilor.android.global.education.data.preferences.PreferenceStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArchiveRepository_Factory implements Factory<ArchiveRepository> {
  private final Provider<ArchiveApi> archiveApiProvider;
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public ArchiveRepository_Factory(Provider<ArchiveApi> archiveApiProvider, Provider<PreferenceStorage> preferenceStorageProvider) {
    this.archiveApiProvider = archiveApiProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ArchiveRepository get() {
    // A new ArchiveRepository results on each call. Because the selected id lives in
    // PreferenceStorage rather than in the repository, separate instances still see the same id.
    return newInstance(archiveApiProvider.get(), preferenceStorageProvider.get());
  }

  public static ArchiveRepository_Factory create(Provider<ArchiveApi> archiveApiProvider, Provider<PreferenceStorage> preferenceStorageProvider) {
    return new ArchiveRepository_Factory(archiveApiProvider, preferenceStorageProvider);
  }

  public static ArchiveRepository newInstance(ArchiveApi archiveApi, PreferenceStorage preferenceStorage) {
    return new ArchiveRepository(archiveApi, preferenceStorage);
  }
}
