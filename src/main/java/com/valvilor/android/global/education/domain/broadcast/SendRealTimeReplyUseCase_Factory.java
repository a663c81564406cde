/*
 * Builds SendRealTimeReplyUseCase objects for Dagger, resolving a BroadcastRepository from the
 * stored provider each time get is called and passing it to the constructor.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRealTimeReplyUseCase_Factory implements Factory<SendRealTimeReplyUseCase> {
  private final Provider<BroadcastRepository> repositoryProvider;

  public SendRealTimeReplyUseCase_Factory(Provider<BroadcastRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendRealTimeReplyUseCase get() {
    // Each call yields a new use case instance.
    return newInstance(repositoryProvider.get());
  }

  public static SendRealTimeReplyUseCase_Factory create(Provider<BroadcastRepository> repositoryProvider) {
    return new SendRealTimeReplyUseCase_Factory(repositoryProvider);
  }

  /**
   * Used by get, and usable alone when a repository is already available.
   */
  public static SendRealTimeReplyUseCase newInstance(BroadcastRepository repository) {
    return new SendRealTimeReplyUseCase(repository);
  }
}
