/*
 * Dagger factory that creates ClassUseCase instances from a Provider of ClassRepository.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.ClassRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClassUseCase_Factory implements Factory<ClassUseCase> {
  private final Provider<ClassRepository> classRepositoryProvider;

  public ClassUseCase_Factory(Provider<ClassRepository> classRepositoryProvider) {
    this.classRepositoryProvider = classRepositoryProvider;
  }

  @Override
  public ClassUseCase get() {
    // A repository is requested from the provider on each get, so whether two use cases share one
    // repository depends on how the provider is scoped.
    return newInstance(classRepositoryProvider.get());
  }

  public static ClassUseCase_Factory create(Provider<ClassRepository> classRepositoryProvider) {
    return new ClassUseCase_Factory(classRepositoryProvider);
  }

  /**
   * Builds the use case from a given repository.
   */
  public static ClassUseCase newInstance(ClassRepository classRepository) {
    return new ClassUseCase(classRepository);
  }
}
