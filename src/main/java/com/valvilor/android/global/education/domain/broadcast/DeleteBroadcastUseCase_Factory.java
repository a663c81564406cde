/*
 * Dagger factory for DeleteBroadcastUseCase, keeping a Provider of BroadcastRepository under the
 * field name repositoryProvider.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteBroadcastUseCase_Factory implements Factory<DeleteBroadcastUseCase> {
  private final Provider<BroadcastRepository> repositoryProvider;

  public DeleteBroadcastUseCase_Factory(Provider<BroadcastRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteBroadcastUseCase get() {
    // The provider is resolved when get is called, not at construction, so the repository is
    // requested no earlier than the first get.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteBroadcastUseCase_Factory create(Provider<BroadcastRepository> repositoryProvider) {
    return new DeleteBroadcastUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static DeleteBroadcastUseCase newInstance(BroadcastRepository repository) {
    return new DeleteBroadcastUseCase(repository);
  }
}
