/*
 * Builds BookSearchViewModel instances from providers of its two use cases. get() asks each
 * provider for a value on every call and passes both to the constructor through newInstance, so
 * each call yields a new view model. create() and newInstance() let callers build the factory or
 * the view model directly.
 */
package com.valvilor.android.global.education.ui.booksearch;

import com.valvilor.android.global.education.domain.booksearch.DoBookSearchUseCase;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookSearchViewModel_Factory implements Factory<BookSearchViewModel> {
  private final Provider<DoBookSearchUseCase> doBookSearchUseCaseProvider;

  private final Provider<PreferencesUseCase> preferencesUseCaseProvider;

  public BookSearchViewModel_Factory(
      Provider<DoBookSearchUseCase> doBookSearchUseCaseProvider,
      Provider<PreferencesUseCase> preferencesUseCaseProvider) {
    this.doBookSearchUseCaseProvider = doBookSearchUseCaseProvider;
    this.preferencesUseCaseProvider = preferencesUseCaseProvider;
  }

  @Override
  public BookSearchViewModel get() {
    // Providers are read in constructor order: the search use case first, then preferences.
    return newInstance(doBookSearchUseCaseProvider.get(), preferencesUseCaseProvider.get());
  }

  public static BookSearchViewModel_Factory create(
      Provider<DoBookSearchUseCase> doBookSearchUseCaseProvider,
      Provider<PreferencesUseCase> preferencesUseCaseProvider) {
    return new BookSearchViewModel_Factory(doBookSearchUseCaseProvider, preferencesUseCaseProvider);
  }

  public static BookSearchViewModel newInstance(DoBookSearchUseCase doBookSearchUseCase, PreferencesUseCase preferencesUseCase) {
    return new BookSearchViewModel(doBookSearchUseCase, preferencesUseCase);
  }
}
