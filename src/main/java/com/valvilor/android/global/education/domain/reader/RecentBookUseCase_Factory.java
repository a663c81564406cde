/*
 * Supplies RecentBookUseCase instances for injection. get() pulls a ReaderRepository from the
 * provider on every call and hands it to newInstance, so no use case is ever reused.
 */
package com.valvilor.android.global.education.domain.reader;

import com.valvilor.android.global.education.data.repository.book.ReaderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentBookUseCase_Factory implements Factory<RecentBookUseCase> {
  private final Provider<ReaderRepository> readerRepositoryProvider;

  public RecentBookUseCase_Factory(
      Provider<ReaderRepository> readerRepositoryProvider) {
    this.readerRepositoryProvider = readerRepositoryProvider;
  }

  @Override
  public RecentBookUseCase get() {
    return newInstance(readerRepositoryProvider.get());
  }

  public static RecentBookUseCase_Factory create(
      Provider<ReaderRepository> readerRepositoryProvider) {
    return new RecentBookUseCase_Factory(readerRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository the caller already holds.
   */
  public static RecentBookUseCase newInstance(ReaderRepository readerRepository) {
    return new RecentBookUseCase(readerRepository);
  }
}
