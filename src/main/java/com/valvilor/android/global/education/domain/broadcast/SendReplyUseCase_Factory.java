/*
 * Dagger factory for SendReplyUseCase that passes a BroadcastRepository, taken from its provider
 * when get runs, to the use case constructor.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendReplyUseCase_Factory implements Factory<SendReplyUseCase> {
  private final Provider<BroadcastRepository> repositoryProvider;

  public SendReplyUseCase_Factory(Provider<BroadcastRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendReplyUseCase get() {
    // A new SendReplyUseCase is built on every call.
    return newInstance(repositoryProvider.get());
  }

  public static SendReplyUseCase_Factory create(Provider<BroadcastRepository> repositoryProvider) {
    return new SendReplyUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, skipping the provider.
   */
  public static SendReplyUseCase newInstance(BroadcastRepository repository) {
    return new SendReplyUseCase(repository);
  }
}
