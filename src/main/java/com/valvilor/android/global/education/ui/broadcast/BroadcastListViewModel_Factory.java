/*
 * Builds BroadcastListViewModel instances from providers of its five use cases. get() takes one
 * value from every provider on each call and hands them, in constructor order, to newInstance,
 * which calls the constructor. Nothing is cached here, so each get() returns a new view model
 * built from whatever the providers give at that moment. create() wraps the constructor and
 * newInstance() builds a view model from values already in hand.
 */
package com.valvilor.android.global.education.ui.broadcast;

import com.valvilor.android.global.education.domain.broadcast.GetSelectedBroadcastPositionUseCase;
import com.valvilor.android.global.education.domain.broadcast.IncreaseNotSeenCountByPositionUseCase;
import com.valvilor.android.global.education.domain.broadcast.LoadBroadcastUseCase;
import com.valvilor.android.global.education.domain.broadcast.SaveSelectedBroadcastIdUseCase;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BroadcastListViewModel_Factory implements Factory<BroadcastListViewModel> {
  /**
   * There is one provider per constructor parameter, kept in the same order as the view model's
   * constructor takes them.
   */
  private final Provider<LoadBroadcastUseCase> loadBroadcastUseCaseProvider;
  private final Provider<PreferencesUseCase> preferencesUseCaseProvider;
  private final Provider<GetSelectedBroadcastPositionUseCase> getSelectedBroadcastPositionUseCaseProvider;
  private final Provider<SaveSelectedBroadcastIdUseCase> saveSelectedBroadcastIdUseCaseProvider;
  private final Provider<IncreaseNotSeenCountByPositionUseCase> increaseNotSeenCountByPositionUseCaseProvider;

  public BroadcastListViewModel_Factory(Provider<LoadBroadcastUseCase> loadBroadcastUseCaseProvider, Provider<PreferencesUseCase> preferencesUseCaseProvider, Provider<GetSelectedBroadcastPositionUseCase> getSelectedBroadcastPositionUseCaseProvider, Provider<SaveSelectedBroadcastIdUseCase> saveSelectedBroadcastIdUseCaseProvider, Provider<IncreaseNotSeenCountByPositionUseCase> increaseNotSeenCountByPositionUseCaseProvider) {
    this.loadBroadcastUseCaseProvider = loadBroadcastUseCaseProvider;
    this.preferencesUseCaseProvider = preferencesUseCaseProvider;
    this.getSelectedBroadcastPositionUseCaseProvider = getSelectedBroadcastPositionUseCaseProvider;
    this.saveSelectedBroadcastIdUseCaseProvider = saveSelectedBroadcastIdUseCaseProvider;
    this.increaseNotSeenCountByPositionUseCaseProvider = increaseNotSeenCountByPositionUseCaseProvider;
  }

  @Override
  public BroadcastListViewModel get() {
    // Reads all five providers, even when the caller needs only the view model, and in order:
    // loading, preferences, selected-position lookup, saving the selected id, then increasing the
    // unseen count.
    return newInstance(loadBroadcastUseCaseProvider.get(), preferencesUseCaseProvider.get(), getSelectedBroadcastPositionUseCaseProvider.get(), saveSelectedBroadcastIdUseCaseProvider.get(), increaseNotSeenCountByPositionUseCaseProvider.get());
  }

  public static BroadcastListViewModel_Factory create(Provider<LoadBroadcastUseCase> loadBroadcastUseCaseProvider, Provider<PreferencesUseCase> preferencesUseCaseProvider, Provider<GetSelectedBroadcastPositionUseCase> getSelectedBroadcastPositionUseCaseProvider, Provider<SaveSelectedBroadcastIdUseCase> saveSelectedBroadcastIdUseCaseProvider, Provider<IncreaseNotSeenCountByPositionUseCase> increaseNotSeenCountByPositionUseCaseProvider) {
    return new BroadcastListViewModel_Factory(loadBroadcastUseCaseProvider, preferencesUseCaseProvider, getSelectedBroadcastPositionUseCaseProvider, saveSelectedBroadcastIdUseCaseProvider, increaseNotSeenCountByPositionUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely; the five arguments go straight to the constructor in the
   * order given.
   */
  public static BroadcastListViewModel newInstance(LoadBroadcastUseCase loadBroadcastUseCase, PreferencesUseCase preferencesUseCase, GetSelectedBroadcastPositionUseCase getSelectedBroadcastPositionUseCase, SaveSelectedBroadcastIdUseCase saveSelectedBroadcastIdUseCase, IncreaseNotSeenCountByPositionUseCase increaseNotSeenCountByPositionUseCase) {
    return new BroadcastListViewModel(loadBroadcastUseCase, preferencesUseCase, getSelectedBroadcastPositionUseCase, saveSelectedBroadcastIdUseCase, increaseNotSeenCountByPositionUseCase);
  }
}
