/*
 * Dagger factory for GetMessageDetailUseCase that keeps a MessageRepository provider and resolves
 * it each time get builds a new use case.
 */
package com.valvilor.android.global.education.domain.message;

import com.valvilor.android.global.education.data.repository.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessageDetailUseCase_Factory implements Factory<GetMessageDetailUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public GetMessageDetailUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public GetMessageDetailUseCase get() {
    // One new use case per call.
    return newInstance(messageRepositoryProvider.get());
  }

  public static GetMessageDetailUseCase_Factory create(Provider<MessageRepository> messageRepositoryProvider) {
    return new GetMessageDetailUseCase_Factory(messageRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already available, with no provider.
   */
  public static GetMessageDetailUseCase newInstance(MessageRepository messageRepository) {
    return new GetMessageDetailUseCase(messageRepository);
  }
}
