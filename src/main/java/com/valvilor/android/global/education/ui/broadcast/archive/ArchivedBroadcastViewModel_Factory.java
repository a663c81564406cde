/*
 * Builds ArchivedBroadcastViewModel instances for Dagger from providers of its three use cases.
 * get asks each provider once and passes the values to newInstance, which calls the constructor in
 * the same argument order. create is the static way to make the factory.
 */
package com.valvilor.android.global.education.ui.broadcast.archive;

import com.valvilor.android.global.education.domain.broadcast.GetSeletedArchivedBroadcastPositionUseCase;
import com.valvilor.android.global.education.domain.broadcast.LoadArchiveBroadcast;
import com.valvilor.android.global.education.domain.broadcast.SaveSelectedArchivedBroadcastIdUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArchivedBroadcastViewModel_Factory implements Factory<ArchivedBroadcastViewModel> {
  private final Provider<LoadArchiveBroadcast> loadArchiveBroadcastProvider;
  private final Provider<GetSeletedArchivedBroadcastPositionUseCase> getSeletedArchivedBroadcastPositionUseCaseProvider;
  private final Provider<SaveSelectedArchivedBroadcastIdUseCase> saveSelectedArchivedBroadcastIdUseCaseProvider;

  /**
   * Keeps the providers unresolved, so no use case is created until get is called.
   */
  public ArchivedBroadcastViewModel_Factory(Provider<LoadArchiveBroadcast> loadArchiveBroadcastProvider, Provider<GetSeletedArchivedBroadcastPositionUseCase> getSeletedArchivedBroadcastPositionUseCaseProvider, Provider<SaveSelectedArchivedBroadcastIdUseCase> saveSelectedArchivedBroadcastIdUseCaseProvider) {
    this.loadArchiveBroadcastProvider = loadArchiveBroadcastProvider;
    this.getSeletedArchivedBroadcastPositionUseCaseProvider = getSeletedArchivedBroadcastPositionUseCaseProvider;
    this.saveSelectedArchivedBroadcastIdUseCaseProvider = saveSelectedArchivedBroadcastIdUseCaseProvider;
  }

  @Override
  public ArchivedBroadcastViewModel get() {
    return newInstance(loadArchiveBroadcastProvider.get(), getSeletedArchivedBroadcastPositionUseCaseProvider.get(), saveSelectedArchivedBroadcastIdUseCaseProvider.get());
  }

  /**
   * Only wraps the three providers and checks none of them for null.
   */
  public static ArchivedBroadcastViewModel_Factory create(Provider<LoadArchiveBroadcast> loadArchiveBroadcastProvider, Provider<GetSeletedArchivedBroadcastPositionUseCase> getSeletedArchivedBroadcastPositionUseCaseProvider, Provider<SaveSelectedArchivedBroadcastIdUseCase> saveSelectedArchivedBroadcastIdUseCaseProvider) {
    return new ArchivedBroadcastViewModel_Factory(loadArchiveBroadcastProvider, getSeletedArchivedBroadcastPositionUseCaseProvider, saveSelectedArchivedBroadcastIdUseCaseProvider);
  }

  /**
   * Builds the view model from values already in hand, with no providers involved. The argument
   * order must match the constructor's parameter order.
   */
  public static ArchivedBroadcastViewModel newInstance(LoadArchiveBroadcast loadArchiveBroadcast, GetSeletedArchivedBroadcastPositionUseCase getSeletedArchivedBroadcastPositionUseCase, SaveSelectedArchivedBroadcastIdUseCase saveSelectedArchivedBroadcastIdUseCase) {
    return new ArchivedBroadcastViewModel(loadArchiveBroadcast, getSeletedArchivedBroadcastPositionUseCase, saveSelectedArchivedBroadcastIdUseCase);
  }
}
