/*
 * Produces MarkAsReadUseCase instances for Dagger, resolving a MessageRepository from its provider
 * each time get is called.
 */
package com.valvilor.android.global.education.domain.message;

import com.valvilor.android.global.education.data.repository.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkAsReadUseCase_Factory implements Factory<MarkAsReadUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public MarkAsReadUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public MarkAsReadUseCase get() {
    // Each call yields a new use case.
    return newInstance(messageRepositoryProvider.get());
  }

  public static MarkAsReadUseCase_Factory create(Provider<MessageRepository> messageRepositoryProvider) {
    return new MarkAsReadUseCase_Factory(messageRepositoryProvider);
  }

  /**
   * Direct construction with a repository in hand; get delegates here.
   */
  public static MarkAsReadUseCase newInstance(MessageRepository messageRepository) {
    return new MarkAsReadUseCase(messageRepository);
  }
}
