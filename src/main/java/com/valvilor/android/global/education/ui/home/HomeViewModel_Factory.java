/*
 * Builds a new HomeViewModel on each get call, using the PreferencesUseCase its provider returns
 * at that moment. create wraps a provider into a factory, and newInstance builds straight from an
 * instance.
 */
package com.valvilor.android.global.education.ui.home;

import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<PreferencesUseCase> preferencesUseCaseProvider;

  public HomeViewModel_Factory(
      Provider<PreferencesUseCase> preferencesUseCaseProvider) {
    this.preferencesUseCaseProvider = preferencesUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(preferencesUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<PreferencesUseCase> preferencesUseCaseProvider) {
    return new HomeViewModel_Factory(preferencesUseCaseProvider);
  }

  /**
   * Lets callers that already hold a use case skip the provider. get goes through it too, so both
   * paths build the same way.
   */
  public static HomeViewModel newInstance(PreferencesUseCase preferencesUseCase) {
    return new HomeViewModel(preferencesUseCase);
  }
}
