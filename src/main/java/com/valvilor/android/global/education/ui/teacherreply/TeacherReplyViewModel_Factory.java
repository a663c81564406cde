/*
 * Provides TeacherReplyViewModel to Dagger from ten use-case providers drawn from the broadcast
 * and preferences domains. The constructor and create() just store the providers. get() resolves
 * all ten in a fixed order and passes the results positionally to newInstance, which calls the
 * view-model constructor. No instance is cached, so every get() builds a new view model from
 * whatever its providers hand out.
 */
package com.valvilor.android.global.education.ui.teacherreply;

import com.valvilor.android.global.education.domain.broadcast.DeleteReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.DisposeRealTimeMessagingUseCase;
import com.valvilor.android.global.education.domain.broadcast.GetReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.MakAsReadUseCase;
import com.valvilor.android.global.education.domain.broadcast.MakeDoneMessageUseCase;
import com.valvilor.android.global.education.domain.broadcast.ReadAllRepliesUseCase;
import com.valvilor.android.global.education.domain.broadcast.SendRealTimeReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.SendReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.SetupSocketConUserCase;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory makes this usable wherever Dagger needs a
 * Provider<TeacherReplyViewModel>.
 */
public final class TeacherReplyViewModel_Factory implements Factory<TeacherReplyViewModel> {
  /**
   * Each field holds a Provider rather than the use case itself, so a dependency is looked up when
   * a view model is built, not when this factory is made.
   */
  private final Provider<GetReplyUseCase> getReplyUseCaseProvider;

  private final Provider<SendReplyUseCase> sendReplyUseCaseProvider;

  private final Provider<MakeDoneMessageUseCase> makeDoneMessageUseCaseProvider;

  private final Provider<MakAsReadUseCase> makeAsReadUseCaseProvider;

  private final Provider<DeleteReplyUseCase> deleteReplyUseCaseProvider;

  private final Provider<PreferencesUseCase> preferencesUseCaseProvider;

  private final Provider<SetupSocketConUserCase> setupSocketConUserCaseProvider;

  private final Provider<SendRealTimeReplyUseCase> sendRealTimeReplyUseCaseProvider;

  private final Provider<DisposeRealTimeMessagingUseCase> disposeRealTimeMessagingUseCaseProvider;

  private final Provider<ReadAllRepliesUseCase> readAllRepliesUseCaseProvider;

  /**
   * Because the ten provider types are distinct and Provider is invariant in its type argument,
   * passing one in the wrong position does not compile.
   */
  public TeacherReplyViewModel_Factory(Provider<GetReplyUseCase> getReplyUseCaseProvider,
      Provider<SendReplyUseCase> sendReplyUseCaseProvider,
      Provider<MakeDoneMessageUseCase> makeDoneMessageUseCaseProvider,
      Provider<MakAsReadUseCase> makeAsReadUseCaseProvider,
      Provider<DeleteReplyUseCase> deleteReplyUseCaseProvider,
      Provider<PreferencesUseCase> preferencesUseCaseProvider,
      Provider<SetupSocketConUserCase> setupSocketConUserCaseProvider,
      Provider<SendRealTimeReplyUseCase> sendRealTimeReplyUseCaseProvider,
      Provider<DisposeRealTimeMessagingUseCase> disposeRealTimeMessagingUseCaseProvider,
      Provider<ReadAllRepliesUseCase> readAllRepliesUseCaseProvider) {
    // The assignments do no null checks; a null provider surfaces as a NullPointerException inside
    // get().
    this.getReplyUseCaseProvider = getReplyUseCaseProvider;
    this.sendReplyUseCaseProvider = sendReplyUseCaseProvider;
    this.makeDoneMessageUseCaseProvider = makeDoneMessageUseCaseProvider;
    this.makeAsReadUseCaseProvider = makeAsReadUseCaseProvider;
    this.deleteReplyUseCaseProvider = deleteReplyUseCaseProvider;
    this.preferencesUseCaseProvider = preferencesUseCaseProvider;
    this.setupSocketConUserCaseProvider = setupSocketConUserCaseProvider;
    this.sendRealTimeReplyUseCaseProvider = sendRealTimeReplyUseCaseProvider;
    this.disposeRealTimeMessagingUseCaseProvider = disposeRealTimeMessagingUseCaseProvider;
    this.readAllRepliesUseCaseProvider = readAllRepliesUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the ten get() calls run from
   * getReplyUseCaseProvider to readAllRepliesUseCaseProvider; building two view models, for
   * example, makes twenty provider calls. If one provider throws, the later ones are not called
   * and no view model is created.
   */
  @Override
  public TeacherReplyViewModel get() {
    return newInstance(getReplyUseCaseProvider.get(), sendReplyUseCaseProvider.get(), makeDoneMessageUseCaseProvider.get(), makeAsReadUseCaseProvider.get(), deleteReplyUseCaseProvider.get(), preferencesUseCaseProvider.get(), setupSocketConUserCaseProvider.get(), sendRealTimeReplyUseCaseProvider.get(), disposeRealTimeMessagingUseCaseProvider.get(), readAllRepliesUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static TeacherReplyViewModel_Factory create(
      Provider<GetReplyUseCase> getReplyUseCaseProvider,
      Provider<SendReplyUseCase> sendReplyUseCaseProvider,
      Provider<MakeDoneMessageUseCase> makeDoneMessageUseCaseProvider,
      Provider<MakAsReadUseCase> makeAsReadUseCaseProvider,
      Provider<DeleteReplyUseCase> deleteReplyUseCaseProvider,
      Provider<PreferencesUseCase> preferencesUseCaseProvider,
      Provider<SetupSocketConUserCase> setupSocketConUserCaseProvider,
      Provider<SendRealTimeReplyUseCase> sendRealTimeReplyUseCaseProvider,
      Provider<DisposeRealTimeMessagingUseCase> disposeRealTimeMessagingUseCaseProvider,
      Provider<ReadAllRepliesUseCase> readAllRepliesUseCaseProvider) {
    return new TeacherReplyViewModel_Factory(getReplyUseCaseProvider, sendReplyUseCaseProvider, makeDoneMessageUseCaseProvider, makeAsReadUseCaseProvider, deleteReplyUseCaseProvider, preferencesUseCaseProvider, setupSocketConUserCaseProvider, sendRealTimeReplyUseCaseProvider, disposeRealTimeMessagingUseCaseProvider, readAllRepliesUseCaseProvider);
  }

  /**
   * Forwards ready instances positionally to the TeacherReplyViewModel constructor without
   * touching any provider, so callers that already hold the use cases can build the view model
   * directly; the parameter list must stay in step with that constructor.
   */
  public static TeacherReplyViewModel newInstance(GetReplyUseCase getReplyUseCase,
      SendReplyUseCase sendReplyUseCase, MakeDoneMessageUseCase makeDoneMessageUseCase,
      MakAsReadUseCase makeAsReadUseCase, DeleteReplyUseCase deleteReplyUseCase,
      PreferencesUseCase preferencesUseCase, SetupSocketConUserCase setupSocketConUserCase,
      SendRealTimeReplyUseCase sendRealTimeReplyUseCase,
      DisposeRealTimeMessagingUseCase disposeRealTimeMessagingUseCase,
      ReadAllRepliesUseCase readAllRepliesUseCase) {
    return new TeacherReplyViewModel(getReplyUseCase, sendReplyUseCase, makeDoneMessageUseCase, makeAsReadUseCase, deleteReplyUseCase, preferencesUseCase, setupSocketConUserCase, sendRealTimeReplyUseCase, disposeRealTimeMessagingUseCase, readAllRepliesUseCase);
  }
}
