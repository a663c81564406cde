/*
 * Dagger factory for ReadAllRepliesUseCase, supplying a MessageRepository through a Provider.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadAllRepliesUseCase_Factory implements Factory<ReadAllRepliesUseCase> {
  /**
   * Provider of MessageRepository, resolved only when get is called.
   */
  private final Provider<MessageRepository> repositoryProvider;

  public ReadAllRepliesUseCase_Factory(Provider<MessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadAllRepliesUseCase get() {
    // Each get builds a new use case around the repository provided at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ReadAllRepliesUseCase_Factory create(Provider<MessageRepository> repositoryProvider) {
    // create wraps the provider.
    return new ReadAllRepliesUseCase_Factory(repositoryProvider);
  }

  public static ReadAllRepliesUseCase newInstance(MessageRepository repository) {
    // Direct construction from an existing repository.
    return new ReadAllRepliesUseCase(repository);
  }
}
