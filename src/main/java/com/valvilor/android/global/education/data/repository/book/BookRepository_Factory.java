/*
 * Dagger factory for BookRepository. get builds a new repository around whatever the BookApi
 * provider returns at that moment. create wraps a provider, and newInstance takes a BookApi that
 * is already resolved.
 */
package com.valvilor.android.global.education.data.repository.book;

import com.valvilor.android.global.education.data.api.BookApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookRepository_Factory implements Factory<BookRepository> {
  private final Provider<BookApi> bookApiProvider;

  public BookRepository_Factory(
      Provider<BookApi> bookApiProvider) {
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public BookRepository get() {
    return newInstance(bookApiProvider.get());
  }

  public static BookRepository_Factory create(
      Provider<BookApi> bookApiProvider) {
    return new BookRepository_Factory(bookApiProvider);
  }

  public static BookRepository newInstance(BookApi bookApi) {
    return new BookRepository(bookApi);
  }
}
