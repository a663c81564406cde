/*
 * Builds GetMessageReplyUseCase objects for Dagger from a MessageReplyRepository provider, asking
 * it for the repository only when get runs and passing the result to newInstance.
 */
package com.valvilor.android.global.education.domain.message;

import com.valvilor.android.global.education.data.repository.message.MessageReplyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessageReplyUseCase_Factory implements Factory<GetMessageReplyUseCase> {
  private final Provider<MessageReplyRepository> messageReplyRepositoryProvider;

  public GetMessageReplyUseCase_Factory(Provider<MessageReplyRepository> messageReplyRepositoryProvider) {
    this.messageReplyRepositoryProvider = messageReplyRepositoryProvider;
  }

  @Override
  public GetMessageReplyUseCase get() {
    // Each call creates a new use case; repository sharing depends on the provider.
    return newInstance(messageReplyRepositoryProvider.get());
  }

  public static GetMessageReplyUseCase_Factory create(Provider<MessageReplyRepository> messageReplyRepositoryProvider) {
    return new GetMessageReplyUseCase_Factory(messageReplyRepositoryProvider);
  }

  /**
   * Construction path shared by get and direct callers.
   */
  public static GetMessageReplyUseCase newInstance(MessageReplyRepository messageReplyRepository) {
    return new GetMessageReplyUseCase(messageReplyRepository);
  }
}
