/*
 * Dagger factory for UploadFileUseCase that keeps a FileUploadRepository provider and resolves it
 * on each get, so every request yields a new use case built around the repository the provider
 * returns.
 */
package com.valvilor.android.global.education.domain.broadcast;

import com.valvilor.android.global.education.data.repository.broadcast.FileUploadRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UploadFileUseCase_Factory implements Factory<UploadFileUseCase> {
  private final Provider<FileUploadRepository> fileUploadRepositoryProvider;

  public UploadFileUseCase_Factory(Provider<FileUploadRepository> fileUploadRepositoryProvider) {
    this.fileUploadRepositoryProvider = fileUploadRepositoryProvider;
  }

  @Override
  public UploadFileUseCase get() {
    return newInstance(fileUploadRepositoryProvider.get());
  }

  public static UploadFileUseCase_Factory create(Provider<FileUploadRepository> fileUploadRepositoryProvider) {
    return new UploadFileUseCase_Factory(fileUploadRepositoryProvider);
  }

  /**
   * Shared construction path for get and for callers holding a repository.
   */
  public static UploadFileUseCase newInstance(FileUploadRepository fileUploadRepository) {
    return new UploadFileUseCase(fileUploadRepository);
  }
}
