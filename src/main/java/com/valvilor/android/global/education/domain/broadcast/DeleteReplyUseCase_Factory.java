/*
 * Dagger factory producing DeleteReplyUseCase from a Provider of BroadcastRepository.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteReplyUseCase_Factory implements Factory<DeleteReplyUseCase> {
  private final Provider<BroadcastRepository> repositoryProvider;

  public DeleteReplyUseCase_Factory(Provider<BroadcastRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteReplyUseCase get() {
    // The repository is fetched from the provider on each call, so each get yields a separate use
    // case.
    return newInstance(repositoryProvider.get());
  }

  /**
   * create just wraps the provider and requests nothing yet.
   */
  public static DeleteReplyUseCase_Factory create(Provider<BroadcastRepository> repositoryProvider) {
    return new DeleteReplyUseCase_Factory(repositoryProvider);
  }

  /**
   * newInstance skips the provider and takes a ready repository.
   */
  public static DeleteReplyUseCase newInstance(BroadcastRepository repository) {
    return new DeleteReplyUseCase(repository);
  }
}
