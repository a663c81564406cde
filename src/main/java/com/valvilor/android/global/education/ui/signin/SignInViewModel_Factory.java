/*
 * Builds SignInViewModel instances for Dagger from providers of DoValidateSignInTokenUseCase,
 * DoSignInUserCase, ForgetPwdUseCase and PreferencesUseCase. The providers are stored at
 * construction and resolved on every get(), which passes the four results in that order to
 * newInstance and so to the view-model constructor. Nothing is cached here, so every get() yields
 * a new view model.
 */
package com.valvilor.android.global.education.ui.signin;

import com.valvilor.android.global.education.domain.account.ForgetPwdUseCase;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase;
import com.valvilor.android.global.education.domain.siginin.DoSignInUserCase;
import com.valvilor.android.global.education.domain.siginin.DoValidateSignInTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<DoValidateSignInTokenUseCase> doValidateSignInTokenUseCaseProvider;

  private final Provider<DoSignInUserCase> doSignInUserCaseProvider;

  private final Provider<ForgetPwdUseCase> forgetPwdUseCaseProvider;

  private final Provider<PreferencesUseCase> preferencesUseCaseProvider;

  /**
   * Providers are stored without null checks; a null one fails with a NullPointerException on the
   * first get(), not here.
   */
  public SignInViewModel_Factory(
      Provider<DoValidateSignInTokenUseCase> doValidateSignInTokenUseCaseProvider,
      Provider<DoSignInUserCase> doSignInUserCaseProvider,
      Provider<ForgetPwdUseCase> forgetPwdUseCaseProvider,
      Provider<PreferencesUseCase> preferencesUseCaseProvider) {
    this.doValidateSignInTokenUseCaseProvider = doValidateSignInTokenUseCaseProvider;
    this.doSignInUserCaseProvider = doSignInUserCaseProvider;
    this.forgetPwdUseCaseProvider = forgetPwdUseCaseProvider;
    this.preferencesUseCaseProvider = preferencesUseCaseProvider;
  }

  /**
   * Calls the providers left to right; whether a resolved use case is shared or fresh depends on
   * how its provider was bound.
   */
  @Override
  public SignInViewModel get() {
    return newInstance(
        doValidateSignInTokenUseCaseProvider.get(),
        doSignInUserCaseProvider.get(),
        forgetPwdUseCaseProvider.get(),
        preferencesUseCaseProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<DoValidateSignInTokenUseCase> doValidateSignInTokenUseCaseProvider,
      Provider<DoSignInUserCase> doSignInUserCaseProvider,
      Provider<ForgetPwdUseCase> forgetPwdUseCaseProvider,
      Provider<PreferencesUseCase> preferencesUseCaseProvider) {
    return new SignInViewModel_Factory(
        doValidateSignInTokenUseCaseProvider,
        doSignInUserCaseProvider,
        forgetPwdUseCaseProvider,
        preferencesUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances without any provider; the argument order must match
   * the SignInViewModel constructor.
   */
  public static SignInViewModel newInstance(
      DoValidateSignInTokenUseCase doValidateSignInTokenUseCase,
      DoSignInUserCase doSignInUserCase,
      ForgetPwdUseCase forgetPwdUseCase,
      PreferencesUseCase preferencesUseCase) {
    return new SignInViewModel(
        doValidateSignInTokenUseCase,
        doSignInUserCase,
        forgetPwdUseCase,
        preferencesUseCase);
  }
}
