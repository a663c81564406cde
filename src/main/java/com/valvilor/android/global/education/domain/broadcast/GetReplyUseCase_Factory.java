/*
 * Dagger factory for GetReplyUseCase, built on a Provider of BroadcastRepository.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReplyUseCase_Factory implements Factory<GetReplyUseCase> {
  private final Provider<BroadcastRepository> repositoryProvider;

  public GetReplyUseCase_Factory(Provider<BroadcastRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReplyUseCase get() {
    // Resolves the repository lazily and returns a fresh use case on each get.
    return newInstance(repositoryProvider.get());
  }

  /**
   * create wraps the provider; nothing is built until get is called.
   */
  public static GetReplyUseCase_Factory create(Provider<BroadcastRepository> repositoryProvider) {
    return new GetReplyUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction from an existing repository, bypassing the provider.
   */
  public static GetReplyUseCase newInstance(BroadcastRepository repository) {
    return new GetReplyUseCase(repository);
  }
}
