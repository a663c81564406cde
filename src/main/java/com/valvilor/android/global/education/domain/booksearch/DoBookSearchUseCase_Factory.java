/*
 * A Dagger factory that builds DoBookSearchUseCase, either through an injected Provider of
 * BookRepository or directly from a repository instance.
 */
package com.valvilor.android.global.education.domain.booksearch;

import com.valvilor.android.global.education.data.repository.book.BookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoBookSearchUseCase_Factory implements Factory<DoBookSearchUseCase> {
  private final Provider<BookRepository> bookRepositoryProvider;

  public DoBookSearchUseCase_Factory(
      Provider<BookRepository> bookRepositoryProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
  }

  @Override
  public DoBookSearchUseCase get() {
    // The provider is called on every get, so each request builds a new use case around whatever
    // repository the provider hands out at that moment.
    return newInstance(bookRepositoryProvider.get());
  }

  public static DoBookSearchUseCase_Factory create(
      Provider<BookRepository> bookRepositoryProvider) {
    return new DoBookSearchUseCase_Factory(bookRepositoryProvider);
  }

  public static DoBookSearchUseCase newInstance(BookRepository bookRepository) {
    return new DoBookSearchUseCase(bookRepository);
  }
}
