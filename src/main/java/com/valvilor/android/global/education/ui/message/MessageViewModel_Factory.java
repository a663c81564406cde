/*
 * Builds MessageViewModel objects for Dagger from three providers, one per constructor argument.
 * create wires the providers into a factory. get asks each provider for its value at call time and
 * passes the three values to newInstance. newInstance calls the constructor, so each get returns a
 * new view model. newInstance can also be called directly with values that are already resolved.
 */
package com.valvilor.android.global.education.ui.message;

import com.valvilor.android.global.education.domain.broadcast.DisposeRealTimeMessagingUseCase;
import com.valvilor.android.global.education.domain.message.LoadMessageUseCase;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The three fields hold the providers themselves, not their values.
 */
public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<LoadMessageUseCase> loadMessageUseCaseProvider;

  private final Provider<PreferencesUseCase> preferencesUseCaseProvider;

  private final Provider<DisposeRealTimeMessagingUseCase> disposeRealTimeMessagingUseCaseProvider;

  /**
   * Keeps the providers only; nothing is resolved until get is called.
   */
  public MessageViewModel_Factory(Provider<LoadMessageUseCase> loadMessageUseCaseProvider, Provider<PreferencesUseCase> preferencesUseCaseProvider, Provider<DisposeRealTimeMessagingUseCase> disposeRealTimeMessagingUseCaseProvider) {
    this.loadMessageUseCaseProvider = loadMessageUseCaseProvider;
    this.preferencesUseCaseProvider = preferencesUseCaseProvider;
    this.disposeRealTimeMessagingUseCaseProvider = disposeRealTimeMessagingUseCaseProvider;
  }

  @Override
  public MessageViewModel get() {
    // Resolves the three providers in constructor order: load-message use case, preferences use
    // case, then the real-time dispose use case.
    return newInstance(loadMessageUseCaseProvider.get(), preferencesUseCaseProvider.get(), disposeRealTimeMessagingUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; it lets the factory be created through a static call.
   */
  public static MessageViewModel_Factory create(Provider<LoadMessageUseCase> loadMessageUseCaseProvider, Provider<PreferencesUseCase> preferencesUseCaseProvider, Provider<DisposeRealTimeMessagingUseCase> disposeRealTimeMessagingUseCaseProvider) {
    return new MessageViewModel_Factory(loadMessageUseCaseProvider, preferencesUseCaseProvider, disposeRealTimeMessagingUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold the three use cases get a view
   * model directly.
   */
  public static MessageViewModel newInstance(LoadMessageUseCase loadMessageUseCase, PreferencesUseCase preferencesUseCase, DisposeRealTimeMessagingUseCase disposeRealTimeMessagingUseCase) {
    return new MessageViewModel(loadMessageUseCase, preferencesUseCase, disposeRealTimeMessagingUseCase);
  }
}
