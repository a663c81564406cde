/*
 * Dagger factory for DeleteReplyMessageUseCase, which depends on MessageReplyRepository rather
 * than on BroadcastRepository as DeleteReplyUseCase does.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.message.MessageReplyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteReplyMessageUseCase_Factory implements Factory<DeleteReplyMessageUseCase> {
  /**
   * The provider is kept so that the repository is looked up lazily on each get.
   */
  private final Provider<MessageReplyRepository> messageReplyRepositoryProvider;

  public DeleteReplyMessageUseCase_Factory(Provider<MessageReplyRepository> messageReplyRepositoryProvider) {
    this.messageReplyRepositoryProvider = messageReplyRepositoryProvider;
  }

  @Override
  public DeleteReplyMessageUseCase get() {
    // Every get returns a new use case; only the repository instance may be shared, depending on
    // the provider.
    return newInstance(messageReplyRepositoryProvider.get());
  }

  public static DeleteReplyMessageUseCase_Factory create(Provider<MessageReplyRepository> messageReplyRepositoryProvider) {
    return new DeleteReplyMessageUseCase_Factory(messageReplyRepositoryProvider);
  }

  /**
   * Builds the use case from an existing repository.
   */
  public static DeleteReplyMessageUseCase newInstance(MessageReplyRepository messageReplyRepository) {
    return new DeleteReplyMessageUseCase(messageReplyRepository);
  }
}
