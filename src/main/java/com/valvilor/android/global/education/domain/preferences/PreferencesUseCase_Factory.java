/*
 * Dagger factory for PreferencesUseCase that passes a PreferencesRepository, obtained from its
 * provider at get time, to the use case constructor, building a new instance on each request.
 */
package com.valvilor.android.global.education.domain.preferences;

import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesUseCase_Factory implements Factory<PreferencesUseCase> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public PreferencesUseCase_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PreferencesUseCase get() {
    // Resolution happens here rather than at factory creation, so the provider is asked once per
    // call.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static PreferencesUseCase_Factory create(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new PreferencesUseCase_Factory(preferencesRepositoryProvider);
  }

  /**
   * Direct construction with an existing repository; get delegates here.
   */
  public static PreferencesUseCase newInstance(PreferencesRepository preferencesRepository) {
    return new PreferencesUseCase(preferencesRepository);
  }
}
