/*
 * Supplies ReaderUseCase instances for injection. Each get() call asks the provider for a
 * ReaderRepository and constructs a new use case around it through newInstance.
 */
package com.valvilor.android.global.education.domain.reader;

import com.valvilor.android.global.education.data.repository.book.ReaderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderUseCase_Factory implements Factory<ReaderUseCase> {
  private final Provider<ReaderRepository> readerRepositoryProvider;

  public ReaderUseCase_Factory(
      Provider<ReaderRepository> readerRepositoryProvider) {
    this.readerRepositoryProvider = readerRepositoryProvider;
  }

  @Override
  public ReaderUseCase get() {
    return newInstance(readerRepositoryProvider.get());
  }

  /**
   * Wraps a provider in a new factory; no repository is taken until get() runs.
   */
  public static ReaderUseCase_Factory create(
      Provider<ReaderRepository> readerRepositoryProvider) {
    return new ReaderUseCase_Factory(readerRepositoryProvider);
  }

  public static ReaderUseCase newInstance(ReaderRepository readerRepository) {
    return new ReaderUseCase(readerRepository);
  }
}
