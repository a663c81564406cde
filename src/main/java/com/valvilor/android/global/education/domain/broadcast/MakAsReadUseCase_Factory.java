/*
 * Dagger factory creating MakAsReadUseCase from a Provider of BroadcastRepository.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakAsReadUseCase_Factory implements Factory<MakAsReadUseCase> {
  /**
   * Repository source, resolved lazily.
   */
  private final Provider<BroadcastRepository> repositoryProvider;

  public MakAsReadUseCase_Factory(Provider<BroadcastRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MakAsReadUseCase get() {
    // Resolves the provider on each call and returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static MakAsReadUseCase_Factory create(Provider<BroadcastRepository> repositoryProvider) {
    // create wraps the provider only.
    return new MakAsReadUseCase_Factory(repositoryProvider);
  }

  public static MakAsReadUseCase newInstance(BroadcastRepository repository) {
    // Builds the use case straight from an existing repository, bypassing any provider.
    return new MakAsReadUseCase(repository);
  }
}
