/*
 * Creates PreferencesRepository for Dagger from a provider of PreferenceStorage. get() resolves
 * the storage and passes it to newInstance, and create wraps a provider so the component can hold
 * this factory.
 */
package com.valvilor.android.global.education.data.repository.preferences;

import com.valvilor.android.global.education.data.preferences.PreferenceStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesRepository_Factory implements Factory<PreferencesRepository> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public PreferencesRepository_Factory(Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public PreferencesRepository get() {
    // PreferenceStorage is a singleton binding in AppModule, so every repository built here shares
    // one storage even though each get() constructs a new repository.
    return newInstance(preferenceStorageProvider.get());
  }

  public static PreferencesRepository_Factory create(Provider<PreferenceStorage> preferenceStorageProvider) {
    return new PreferencesRepository_Factory(preferenceStorageProvider);
  }

  public static PreferencesRepository newInstance(PreferenceStorage preferenceStorage) {
    return new PreferencesRepository(preferenceStorage);
  }
}
