/*
 * Dagger factory for LoadMessageUseCase that passes a MessageRepository, taken from the stored
 * provider at get time, to the use case constructor.
 */
package com.valvilor.android.global.education.domain.message;

import com.valvilor.android.global.education.data.repository.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadMessageUseCase_Factory implements Factory<LoadMessageUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public LoadMessageUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public LoadMessageUseCase get() {
    // A new LoadMessageUseCase on every call.
    return newInstance(messageRepositoryProvider.get());
  }

  public static LoadMessageUseCase_Factory create(Provider<MessageRepository> messageRepositoryProvider) {
    return new LoadMessageUseCase_Factory(messageRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository.
   */
  public static LoadMessageUseCase newInstance(MessageRepository messageRepository) {
    return new LoadMessageUseCase(messageRepository);
  }
}
