/*
 * Builds a ReaderViewModel from three providers, one per constructor argument. get asks each
 * provider for a value and passes the three to newInstance. Since newInstance always constructs a
 * new object, every get returns a fresh view model. create only wraps the providers, and
 * newInstance can also be called with the three values directly.
 */
package com.valvilor.android.global.education.ui.reader;

import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase;
import com.valvilor.android.global.education.domain.reader.ReaderUseCase;
import com.valvilor.android.global.education.domain.reader.RecentBookUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderViewModel_Factory implements Factory<ReaderViewModel> {
  private final Provider<ReaderUseCase> readerUseCaseProvider;

  private final Provider<RecentBookUseCase> recentBookUseCaseProvider;

  private final Provider<PreferencesUseCase> preferencesUseCaseProvider;

  public ReaderViewModel_Factory(
      Provider<ReaderUseCase> readerUseCaseProvider,
      Provider<RecentBookUseCase> recentBookUseCaseProvider,
      Provider<PreferencesUseCase> preferencesUseCaseProvider) {
    this.readerUseCaseProvider = readerUseCaseProvider;
    this.recentBookUseCaseProvider = recentBookUseCaseProvider;
    this.preferencesUseCaseProvider = preferencesUseCaseProvider;
  }

  @Override
  public ReaderViewModel get() {
    // Providers are read in constructor order: reader, recent books, preferences. Constructing the
    // view model also starts its first load, since its init calls loadReadingRoom.
    return newInstance(readerUseCaseProvider.get(), recentBookUseCaseProvider.get(), preferencesUseCaseProvider.get());
  }

  public static ReaderViewModel_Factory create(
      Provider<ReaderUseCase> readerUseCaseProvider,
      Provider<RecentBookUseCase> recentBookUseCaseProvider,
      Provider<PreferencesUseCase> preferencesUseCaseProvider) {
    return new ReaderViewModel_Factory(readerUseCaseProvider, recentBookUseCaseProvider, preferencesUseCaseProvider);
  }

  public static ReaderViewModel newInstance(ReaderUseCase readerUseCase, RecentBookUseCase recentBookUseCase, PreferencesUseCase preferencesUseCase) {
    return new ReaderViewModel(readerUseCase, recentBookUseCase, preferencesUseCase);
  }
}
