/*
 * Builds BroadcastDetailViewModel from four providers, one for each constructor parameter and in
 * the constructor's order. get fetches a value from each provider and passes them to newInstance,
 * so each call to get makes a new view model. create and the constructor only store the providers.
 * newInstance can be called directly when the four use cases are already at hand.
 */
package com.valvilor.android.global.education.ui.broadcastdetail;

import com.valvilor.android.global.education.domain.broadcast.ArchiveBroadCastUseCase;
import com.valvilor.android.global.education.domain.broadcast.DeleteBroadcastUseCase;
import com.valvilor.android.global.education.domain.broadcast.LoadBroadcastDetailUseCase;
import com.valvilor.android.global.education.domain.broadcast.LoadStudentsByBroadcastId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastDetailViewModel_Factory implements Factory<BroadcastDetailViewModel> {
  private final Provider<LoadStudentsByBroadcastId> loadStudentsByBroadcastIdProvider;

  private final Provider<ArchiveBroadCastUseCase> archiveBroadCastUseCaseProvider;

  private final Provider<DeleteBroadcastUseCase> deleteBroadcastUseCaseProvider;

  private final Provider<LoadBroadcastDetailUseCase> loadBroadcastDetailUseCaseProvider;

  /**
   * Stores the providers without calling them, so no use case is built before get.
   */
  public BroadcastDetailViewModel_Factory(
      Provider<LoadStudentsByBroadcastId> loadStudentsByBroadcastIdProvider,
      Provider<ArchiveBroadCastUseCase> archiveBroadCastUseCaseProvider,
      Provider<DeleteBroadcastUseCase> deleteBroadcastUseCaseProvider,
      Provider<LoadBroadcastDetailUseCase> loadBroadcastDetailUseCaseProvider) {
    this.loadStudentsByBroadcastIdProvider = loadStudentsByBroadcastIdProvider;
    this.archiveBroadCastUseCaseProvider = archiveBroadCastUseCaseProvider;
    this.deleteBroadcastUseCaseProvider = deleteBroadcastUseCaseProvider;
    this.loadBroadcastDetailUseCaseProvider = loadBroadcastDetailUseCaseProvider;
  }

  @Override
  public BroadcastDetailViewModel get() {
    // The provider order must match newInstance's parameters: load students, archive, delete, then
    // load detail. Mixing up two of these would not compile, because each has a different type.
    return newInstance(loadStudentsByBroadcastIdProvider.get(), archiveBroadCastUseCaseProvider.get(), deleteBroadcastUseCaseProvider.get(), loadBroadcastDetailUseCaseProvider.get());
  }

  public static BroadcastDetailViewModel_Factory create(
      Provider<LoadStudentsByBroadcastId> loadStudentsByBroadcastIdProvider,
      Provider<ArchiveBroadCastUseCase> archiveBroadCastUseCaseProvider,
      Provider<DeleteBroadcastUseCase> deleteBroadcastUseCaseProvider,
      Provider<LoadBroadcastDetailUseCase> loadBroadcastDetailUseCaseProvider) {
    return new BroadcastDetailViewModel_Factory(loadStudentsByBroadcastIdProvider, archiveBroadCastUseCaseProvider, deleteBroadcastUseCaseProvider, loadBroadcastDetailUseCaseProvider);
  }

  /**
   * Passes the four use cases to the constructor unchanged.
   */
  public static BroadcastDetailViewModel newInstance(
      LoadStudentsByBroadcastId loadStudentsByBroadcastId,
      ArchiveBroadCastUseCase archiveBroadCastUseCase,
      DeleteBroadcastUseCase deleteBroadcastUseCase,
      LoadBroadcastDetailUseCase loadBroadcastDetailUseCase) {
    return new BroadcastDetailViewModel(loadStudentsByBroadcastId, archiveBroadCastUseCase, deleteBroadcastUseCase, loadBroadcastDetailUseCase);
  }
}
