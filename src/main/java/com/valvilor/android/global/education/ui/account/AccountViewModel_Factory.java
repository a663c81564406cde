/*
 * Builds AccountViewModel instances for Dagger. It holds one Provider for each of the six use
 * cases the view model needs, and each get() pulls a value from every provider and passes them to
 * the view model's constructor. The static create and newInstance methods expose those two steps
 * separately. create builds the factory from providers, and newInstance builds the view model from
 * ready instances without going through get().
 */
package com.valvilor.android.global.education.ui.account;

import com.valvilor.android.global.education.domain.account.LogoutUseCase;
import com.valvilor.android.global.education.domain.firebasetoken.RegisterFirebaseTokenUseCase;
import com.valvilor.android.global.education.domain.firebasetoken.UnregisterFirebaseTokenUseCase;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase;
import com.valvilor.android.global.education.domain.user.ProfileEditUseCase;
import com.valvilor.android.global.education.domain.user.UserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * Providers are kept rather than the use cases themselves, so each get() call resolves the
   * dependencies at that moment.
   */
  private final Provider<UserProfileUseCase> userProfileUseCaseProvider;

  private final Provider<ProfileEditUseCase> profileUseCaseProvider;

  private final Provider<PreferencesUseCase> preferencesUseCaseProvider;

  private final Provider<UnregisterFirebaseTokenUseCase> unregisterFirebaseTokenUseCaseProvider;

  private final Provider<RegisterFirebaseTokenUseCase> registerFirebaseTokenUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public AccountViewModel_Factory(
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<ProfileEditUseCase> profileUseCaseProvider,
      Provider<PreferencesUseCase> preferencesUseCaseProvider,
      Provider<UnregisterFirebaseTokenUseCase> unregisterFirebaseTokenUseCaseProvider,
      Provider<RegisterFirebaseTokenUseCase> registerFirebaseTokenUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.preferencesUseCaseProvider = preferencesUseCaseProvider;
    this.unregisterFirebaseTokenUseCaseProvider = unregisterFirebaseTokenUseCaseProvider;
    this.registerFirebaseTokenUseCaseProvider = registerFirebaseTokenUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  /**
   * Every call returns a new AccountViewModel. Whether the use cases inside it are fresh or shared
   * depends on how each Provider is scoped.
   */
  @Override
  public AccountViewModel get() {
    // Providers are read in constructor parameter order, from the user profile use case first to
    // the logout use case last.
    return newInstance(userProfileUseCaseProvider.get(), profileUseCaseProvider.get(), preferencesUseCaseProvider.get(), unregisterFirebaseTokenUseCaseProvider.get(), registerFirebaseTokenUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the six providers in the same order.
   */
  public static AccountViewModel_Factory create(
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<ProfileEditUseCase> profileUseCaseProvider,
      Provider<PreferencesUseCase> preferencesUseCaseProvider,
      Provider<UnregisterFirebaseTokenUseCase> unregisterFirebaseTokenUseCaseProvider,
      Provider<RegisterFirebaseTokenUseCase> registerFirebaseTokenUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new AccountViewModel_Factory(userProfileUseCaseProvider, profileUseCaseProvider, preferencesUseCaseProvider, unregisterFirebaseTokenUseCaseProvider, registerFirebaseTokenUseCaseProvider, logoutUseCaseProvider);
  }

  /**
   * Calls the constructor directly, so it builds an AccountViewModel from instances a caller
   * already holds, with no providers involved.
   */
  public static AccountViewModel newInstance(UserProfileUseCase userProfileUseCase,
      ProfileEditUseCase profileUseCase, PreferencesUseCase preferencesUseCase,
      UnregisterFirebaseTokenUseCase unregisterFirebaseTokenUseCase,
      RegisterFirebaseTokenUseCase registerFirebaseTokenUseCase, LogoutUseCase logoutUseCase) {
    return new AccountViewModel(userProfileUseCase, profileUseCase, preferencesUseCase, unregisterFirebaseTokenUseCase, registerFirebaseTokenUseCase, logoutUseCase);
  }
}
