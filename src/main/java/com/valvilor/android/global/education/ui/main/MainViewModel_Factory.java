/*
 * Builds MainViewModel from six use cases, each taken from its own provider. get pulls one
 * instance from every provider on each call and hands them to newInstance, which calls the
 * constructor. The argument order is fixed: preferences, register token, save token, broadcast
 * count, message count, logout. The constructor, create, get and newInstance all keep that order,
 * so adding or moving a dependency means changing all four together and matching MainViewModel's
 * constructor, or construction won't compile.
 */
package com.valvilor.android.global.education.ui.main;

import com.valvilor.android.global.education.domain.account.LogoutUseCase;
import com.valvilor.android.global.education.domain.firebasetoken.RegisterFirebaseTokenUseCase;
import com.valvilor.android.global.education.domain.firebasetoken.SaveFirebaseTokenUseCase;
import com.valvilor.android.global.education.domain.notification.BroadcastNotiCountUseCase;
import com.valvilor.android.global.education.domain.notification.MessageNotiCountUseCase;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<PreferencesUseCase> preferencesUseCaseProvider;
  private final Provider<RegisterFirebaseTokenUseCase> registerFirebaseTokenUseCaseProvider;
  private final Provider<SaveFirebaseTokenUseCase> saveFirebaseTokenUseCaseProvider;
  private final Provider<BroadcastNotiCountUseCase> broadcastNotiCountUseCaseProvider;
  private final Provider<MessageNotiCountUseCase> messageNotiCountUseCaseProvider;
  private final Provider<LogoutUseCase> makeLogoutUseCaseProvider;

  public MainViewModel_Factory(Provider<PreferencesUseCase> preferencesUseCaseProvider, Provider<RegisterFirebaseTokenUseCase> registerFirebaseTokenUseCaseProvider, Provider<SaveFirebaseTokenUseCase> saveFirebaseTokenUseCaseProvider, Provider<BroadcastNotiCountUseCase> broadcastNotiCountUseCaseProvider, Provider<MessageNotiCountUseCase> messageNotiCountUseCaseProvider, Provider<LogoutUseCase> makeLogoutUseCaseProvider) {
    this.preferencesUseCaseProvider = preferencesUseCaseProvider;
    this.registerFirebaseTokenUseCaseProvider = registerFirebaseTokenUseCaseProvider;
    this.saveFirebaseTokenUseCaseProvider = saveFirebaseTokenUseCaseProvider;
    this.broadcastNotiCountUseCaseProvider = broadcastNotiCountUseCaseProvider;
    this.messageNotiCountUseCaseProvider = messageNotiCountUseCaseProvider;
    this.makeLogoutUseCaseProvider = makeLogoutUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Every provider is called on each get. An unscoped use case is therefore new for each view
    // model, while a scoped one is shared.
    return newInstance(preferencesUseCaseProvider.get(), registerFirebaseTokenUseCaseProvider.get(), saveFirebaseTokenUseCaseProvider.get(), broadcastNotiCountUseCaseProvider.get(), messageNotiCountUseCaseProvider.get(), makeLogoutUseCaseProvider.get());
  }

  /**
   * Only stores the providers. No use case is requested until get runs.
   */
  public static MainViewModel_Factory create(Provider<PreferencesUseCase> preferencesUseCaseProvider, Provider<RegisterFirebaseTokenUseCase> registerFirebaseTokenUseCaseProvider, Provider<SaveFirebaseTokenUseCase> saveFirebaseTokenUseCaseProvider, Provider<BroadcastNotiCountUseCase> broadcastNotiCountUseCaseProvider, Provider<MessageNotiCountUseCase> messageNotiCountUseCaseProvider, Provider<LogoutUseCase> makeLogoutUseCaseProvider) {
    return new MainViewModel_Factory(preferencesUseCaseProvider, registerFirebaseTokenUseCaseProvider, saveFirebaseTokenUseCaseProvider, broadcastNotiCountUseCaseProvider, messageNotiCountUseCaseProvider, makeLogoutUseCaseProvider);
  }

  /**
   * A static entry for callers that already hold all six instances. get goes through it as well,
   * so both paths build the view model identically.
   */
  public static MainViewModel newInstance(PreferencesUseCase preferencesUseCase, RegisterFirebaseTokenUseCase registerFirebaseTokenUseCase, SaveFirebaseTokenUseCase saveFirebaseTokenUseCase, BroadcastNotiCountUseCase broadcastNotiCountUseCase, MessageNotiCountUseCase messageNotiCountUseCase, LogoutUseCase makeLogoutUseCase) {
    return new MainViewModel(preferencesUseCase, registerFirebaseTokenUseCase, saveFirebaseTokenUseCase, broadcastNotiCountUseCase, messageNotiCountUseCase, makeLogoutUseCase);
  }
}
