/*
 * Builds SendMessageReplyUseCase objects for Dagger from a MessageReplyRepository provider. The
 * repository is requested from the provider only when get runs, and newInstance does the
 * construction.
 */
package com.valvilor.android.global.education.domain.message;

import com.valvilor.android.global.education.data.repository.message.MessageReplyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageReplyUseCase_Factory implements Factory<SendMessageReplyUseCase> {
  private final Provider<MessageReplyRepository> messageReplyRepositoryProvider;

  public SendMessageReplyUseCase_Factory(Provider<MessageReplyRepository> messageReplyRepositoryProvider) {
    this.messageReplyRepositoryProvider = messageReplyRepositoryProvider;
  }

  @Override
  public SendMessageReplyUseCase get() {
    // Each call returns a new use case; whether the repository is shared is the provider's choice.
    return newInstance(messageReplyRepositoryProvider.get());
  }

  public static SendMessageReplyUseCase_Factory create(Provider<MessageReplyRepository> messageReplyRepositoryProvider) {
    return new SendMessageReplyUseCase_Factory(messageReplyRepositoryProvider);
  }

  /**
   * Lets callers with a repository build the use case without a provider.
   */
  public static SendMessageReplyUseCase newInstance(MessageReplyRepository messageReplyRepository) {
    return new SendMessageReplyUseCase(messageReplyRepository);
  }
}
