/*
 * Produces SetupSocketConUserCase instances for Dagger from a BroadcastRepository provider, which
 * is asked for the repository only when get runs.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupSocketConUserCase_Factory implements Factory<SetupSocketConUserCase> {
  private final Provider<BroadcastRepository> repositoryProvider;

  public SetupSocketConUserCase_Factory(Provider<BroadcastRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetupSocketConUserCase get() {
    // Each call constructs a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static SetupSocketConUserCase_Factory create(Provider<BroadcastRepository> repositoryProvider) {
    return new SetupSocketConUserCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction with an existing repository; get delegates here.
   */
  public static SetupSocketConUserCase newInstance(BroadcastRepository repository) {
    return new SetupSocketConUserCase(repository);
  }
}
