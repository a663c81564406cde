/*
 * Builds BroadcastViewModel instances for Dagger from four Providers, one per use case the view
 * model takes. Each get() reads every provider once and passes the results to the constructor. The
 * static methods expose those two steps separately: create wraps providers into a factory, and
 * newInstance builds a view model from instances already at hand.
 */
package com.valvilor.android.global.education.ui.broadcast;

import com.valvilor.android.global.education.domain.broadcast.GetLastNavigatedFragmentIndexUseCase;
import com.valvilor.android.global.education.domain.broadcast.LoadStudentsByBroadcastId;
import com.valvilor.android.global.education.domain.broadcast.SaveLastNavigatedFragmentIndexUseCase;
import com.valvilor.android.global.education.domain.broadcast.SaveSelectedBroadcastIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastViewModel_Factory implements Factory<BroadcastViewModel> {
  /**
   * Held as Providers so each get() resolves the use cases at call time, instead of fixing them
   * when the factory is built.
   */
  private final Provider<GetLastNavigatedFragmentIndexUseCase> getLastNavigatedFragmentIndexUseCaseProvider;

  private final Provider<SaveLastNavigatedFragmentIndexUseCase> saveLastNavigatedFragmentIndexUseCaseProvider;

  private final Provider<SaveSelectedBroadcastIdUseCase> saveSelectedBroadcastIdUseCaseProvider;

  private final Provider<LoadStudentsByBroadcastId> loadStudentsByBroadcastIdProvider;

  public BroadcastViewModel_Factory(
      Provider<GetLastNavigatedFragmentIndexUseCase> getLastNavigatedFragmentIndexUseCaseProvider,
      Provider<SaveLastNavigatedFragmentIndexUseCase> saveLastNavigatedFragmentIndexUseCaseProvider,
      Provider<SaveSelectedBroadcastIdUseCase> saveSelectedBroadcastIdUseCaseProvider,
      Provider<LoadStudentsByBroadcastId> loadStudentsByBroadcastIdProvider) {
    this.getLastNavigatedFragmentIndexUseCaseProvider = getLastNavigatedFragmentIndexUseCaseProvider;
    this.saveLastNavigatedFragmentIndexUseCaseProvider = saveLastNavigatedFragmentIndexUseCaseProvider;
    this.saveSelectedBroadcastIdUseCaseProvider = saveSelectedBroadcastIdUseCaseProvider;
    this.loadStudentsByBroadcastIdProvider = loadStudentsByBroadcastIdProvider;
  }

  /**
   * Returns a new BroadcastViewModel on every call. Whether the four use cases are shared between
   * calls depends on the scope behind each Provider.
   */
  @Override
  public BroadcastViewModel get() {
    // Providers are read in the constructor's parameter order, from the fragment-index reader to
    // the students loader.
    return newInstance(getLastNavigatedFragmentIndexUseCaseProvider.get(), saveLastNavigatedFragmentIndexUseCaseProvider.get(), saveSelectedBroadcastIdUseCaseProvider.get(), loadStudentsByBroadcastIdProvider.get());
  }

  /**
   * Same as calling the constructor. The four providers must come in the same order as the fields.
   */
  public static BroadcastViewModel_Factory create(
      Provider<GetLastNavigatedFragmentIndexUseCase> getLastNavigatedFragmentIndexUseCaseProvider,
      Provider<SaveLastNavigatedFragmentIndexUseCase> saveLastNavigatedFragmentIndexUseCaseProvider,
      Provider<SaveSelectedBroadcastIdUseCase> saveSelectedBroadcastIdUseCaseProvider,
      Provider<LoadStudentsByBroadcastId> loadStudentsByBroadcastIdProvider) {
    return new BroadcastViewModel_Factory(getLastNavigatedFragmentIndexUseCaseProvider, saveLastNavigatedFragmentIndexUseCaseProvider, saveSelectedBroadcastIdUseCaseProvider, loadStudentsByBroadcastIdProvider);
  }

  /**
   * Takes ready instances and calls the constructor directly, so no Provider is consulted.
   */
  public static BroadcastViewModel newInstance(
      GetLastNavigatedFragmentIndexUseCase getLastNavigatedFragmentIndexUseCase,
      SaveLastNavigatedFragmentIndexUseCase saveLastNavigatedFragmentIndexUseCase,
      SaveSelectedBroadcastIdUseCase saveSelectedBroadcastIdUseCase,
      LoadStudentsByBroadcastId loadStudentsByBroadcastId) {
    return new BroadcastViewModel(getLastNavigatedFragmentIndexUseCase, saveLastNavigatedFragmentIndexUseCase, saveSelectedBroadcastIdUseCase, loadStudentsByBroadcastId);
  }
}
