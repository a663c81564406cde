/*
 * Dagger factory for MakeDoneMessageUseCase, drawing its BroadcastRepository from a Provider.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeDoneMessageUseCase_Factory implements Factory<MakeDoneMessageUseCase> {
  /**
   * Resolved lazily, only inside get.
   */
  private final Provider<BroadcastRepository> repositoryProvider;

  public MakeDoneMessageUseCase_Factory(Provider<BroadcastRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MakeDoneMessageUseCase get() {
    // Each get returns a new MakeDoneMessageUseCase.
    return newInstance(repositoryProvider.get());
  }

  public static MakeDoneMessageUseCase_Factory create(Provider<BroadcastRepository> repositoryProvider) {
    // create only stores the provider.
    return new MakeDoneMessageUseCase_Factory(repositoryProvider);
  }

  public static MakeDoneMessageUseCase newInstance(BroadcastRepository repository) {
    // Direct construction path when a repository is already available.
    return new MakeDoneMessageUseCase(repository);
  }
}
