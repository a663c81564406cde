/*
 * Dagger factory for FileUploadRepository, which takes a FileUploadApi and FileUtils. get resolves
 * both providers in constructor order and builds a new repository on each call. create wraps the
 * two providers, and newInstance builds from values that are already resolved.
 */
package com.valvilor.android.global.education.data.repository.broadcast;

import com.valvilor.android.global.education.data.api.FileUploadApi;
import com.valvilor.android.global.education.utils.FileUtils;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileUploadRepository_Factory implements Factory<FileUploadRepository> {
  private final Provider<FileUploadApi> fileUploadApiProvider;
  private final Provider<FileUtils> fileUtilsProvider;

  public FileUploadRepository_Factory(Provider<FileUploadApi> fileUploadApiProvider, Provider<FileUtils> fileUtilsProvider) {
    this.fileUploadApiProvider = fileUploadApiProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public FileUploadRepository get() {
    // The FileUtils passed here may be the same instance that MainApplication receives, depending
    // on how the component scopes it.
    return newInstance(fileUploadApiProvider.get(), fileUtilsProvider.get());
  }

  public static FileUploadRepository_Factory create(Provider<FileUploadApi> fileUploadApiProvider, Provider<FileUtils> fileUtilsProvider) {
    return new FileUploadRepository_Factory(fileUploadApiProvider, fileUtilsProvider);
  }

  public static FileUploadRepository newInstance(FileUploadApi fileUploadApi, FileUtils fileUtils) {
    return new FileUploadRepository(fileUploadApi, fileUtils);
  }
}
