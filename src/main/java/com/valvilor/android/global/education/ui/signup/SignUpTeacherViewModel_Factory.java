/*
 * Supplies SignUpTeacherViewModel to Dagger from a DoSignUpUseCase provider and a
 * DoValidateSignUpTokenUseCase provider. get() resolves both, sign-up first, and hands them to
 * newInstance, so every call constructs a new view model.
 */
package com.valvilor.android.global.education.ui.signup;

import com.valvilor.android.global.education.domain.signup.DoSignUpUseCase;
import com.valvilor.android.global.education.domain.signup.DoValidateSignUpTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpTeacherViewModel_Factory implements Factory<SignUpTeacherViewModel> {
  private final Provider<DoSignUpUseCase> doSignUpUseCaseProvider;

  private final Provider<DoValidateSignUpTokenUseCase> validateSignUpTokenUseCaseProvider;

  public SignUpTeacherViewModel_Factory(
      Provider<DoSignUpUseCase> doSignUpUseCaseProvider,
      Provider<DoValidateSignUpTokenUseCase> validateSignUpTokenUseCaseProvider) {
    this.doSignUpUseCaseProvider = doSignUpUseCaseProvider;
    this.validateSignUpTokenUseCaseProvider = validateSignUpTokenUseCaseProvider;
  }

  /**
   * Both providers are queried on every call; neither the view model nor the resolved use cases
   * are kept in this factory.
   */
  @Override
  public SignUpTeacherViewModel get() {
    return newInstance(doSignUpUseCaseProvider.get(), validateSignUpTokenUseCaseProvider.get());
  }

  public static SignUpTeacherViewModel_Factory create(
      Provider<DoSignUpUseCase> doSignUpUseCaseProvider,
      Provider<DoValidateSignUpTokenUseCase> validateSignUpTokenUseCaseProvider) {
    return new SignUpTeacherViewModel_Factory(doSignUpUseCaseProvider, validateSignUpTokenUseCaseProvider);
  }

  /**
   * Constructs the view model directly from instances, for callers that already hold both use
   * cases; the order must match the constructor's parameters.
   */
  public static SignUpTeacherViewModel newInstance(
      DoSignUpUseCase doSignUpUseCase,
      DoValidateSignUpTokenUseCase validateSignUpTokenUseCase) {
    return new SignUpTeacherViewModel(doSignUpUseCase, validateSignUpTokenUseCase);
  }
}
