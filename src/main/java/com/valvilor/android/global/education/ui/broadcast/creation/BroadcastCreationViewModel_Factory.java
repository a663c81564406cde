/*
 * Builds BroadcastCreationViewModel instances for Dagger from providers of its four use cases. get
 * asks each provider once and passes the values to newInstance, which calls the constructor in the
 * same argument order. create is the static way to make the factory.
 */
package com.valvilor.android.global.education.ui.broadcast.creation;

import com.valvilor.android.global.education.domain.broadcast.BroadcastCreationUseCase;
import com.valvilor.android.global.education.domain.broadcast.ClassUseCase;
import com.valvilor.android.global.education.domain.broadcast.UploadFileUseCase;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BroadcastCreationViewModel_Factory implements Factory<BroadcastCreationViewModel> {
  private final Provider<ClassUseCase> classUseCaseProvider;
  private final Provider<BroadcastCreationUseCase> broadcastCreationUseCaseProvider;
  private final Provider<UploadFileUseCase> uploadFileUseCaseProvider;
  private final Provider<PreferencesUseCase> preferencesUseCaseProvider;

  /**
   * Keeps the providers unresolved, so no use case is created until get is called.
   */
  public BroadcastCreationViewModel_Factory(Provider<ClassUseCase> classUseCaseProvider, Provider<BroadcastCreationUseCase> broadcastCreationUseCaseProvider, Provider<UploadFileUseCase> uploadFileUseCaseProvider, Provider<PreferencesUseCase> preferencesUseCaseProvider) {
    this.classUseCaseProvider = classUseCaseProvider;
    this.broadcastCreationUseCaseProvider = broadcastCreationUseCaseProvider;
    this.uploadFileUseCaseProvider = uploadFileUseCaseProvider;
    this.preferencesUseCaseProvider = preferencesUseCaseProvider;
  }

  @Override
  public BroadcastCreationViewModel get() {
    // Each call builds a new view model, and nothing here caches it.
    return newInstance(classUseCaseProvider.get(), broadcastCreationUseCaseProvider.get(), uploadFileUseCaseProvider.get(), preferencesUseCaseProvider.get());
  }

  /**
   * Only wraps the four providers and checks none of them for null.
   */
  public static BroadcastCreationViewModel_Factory create(Provider<ClassUseCase> classUseCaseProvider, Provider<BroadcastCreationUseCase> broadcastCreationUseCaseProvider, Provider<UploadFileUseCase> uploadFileUseCaseProvider, Provider<PreferencesUseCase> preferencesUseCaseProvider) {
    return new BroadcastCreationViewModel_Factory(classUseCaseProvider, broadcastCreationUseCaseProvider, uploadFileUseCaseProvider, preferencesUseCaseProvider);
  }

  /**
   * Builds the view model from values already in hand, with no providers involved. The argument
   * order must match the constructor's parameter order.
   */
  public static BroadcastCreationViewModel newInstance(ClassUseCase classUseCase, BroadcastCreationUseCase broadcastCreationUseCase, UploadFileUseCase uploadFileUseCase, PreferencesUseCase preferencesUseCase) {
    return new BroadcastCreationViewModel(classUseCase, broadcastCreationUseCase, uploadFileUseCase, preferencesUseCase);
  }
}
