/*
 * Dagger factory for ReplyReadUseCase that holds a MessageRepository provider and resolves it only
 * when get builds an instance.
 */
package com.valvilor.android.global.education.domain.message;

import com.valvilor.android.global.education.data.repository.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyReadUseCase_Factory implements Factory<ReplyReadUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public ReplyReadUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public ReplyReadUseCase get() {
    // A new use case is built per call.
    return newInstance(messageRepositoryProvider.get());
  }

  public static ReplyReadUseCase_Factory create(Provider<MessageRepository> messageRepositoryProvider) {
    return new ReplyReadUseCase_Factory(messageRepositoryProvider);
  }

  /**
   * Builds the use case from an existing repository, bypassing the provider.
   */
  public static ReplyReadUseCase newInstance(MessageRepository messageRepository) {
    return new ReplyReadUseCase(messageRepository);
  }
}
