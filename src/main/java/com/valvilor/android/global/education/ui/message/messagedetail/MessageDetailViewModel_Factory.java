/*
 * Builds MessageDetailViewModel instances for dependency injection from eleven providers, one per
 * constructor argument. get() asks every provider for a value on each call and passes the values
 * to newInstance, which calls the Kotlin constructor in the same order. create builds the factory
 * itself from the same eleven providers. The arguments are positional and each has its own use
 * case type. Adding, removing or reordering a view model dependency therefore means changing the
 * fields, the constructor, create, get and newInstance together, or this class no longer compiles
 * against the view model.
 */
package com.valvilor.android.global.education.ui.message.messagedetail;

import com.valvilor.android.global.education.domain.broadcast.DeleteReplyMessageUseCase;
import com.valvilor.android.global.education.domain.broadcast.DisposeRealTimeMessagingUseCase;
import com.valvilor.android.global.education.domain.broadcast.SendRealTimeReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.SetupSocketConUserCase;
import com.valvilor.android.global.education.domain.broadcast.UploadFileUseCase;
import com.valvilor.android.global.education.domain.message.GetMessageDetailUseCase;
import com.valvilor.android.global.education.domain.message.GetMessageReplyUseCase;
import com.valvilor.android.global.education.domain.message.MarkAsReadUseCase;
import com.valvilor.android.global.education.domain.message.ReplyReadUseCase;
import com.valvilor.android.global.education.domain.message.SendMessageReplyUseCase;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every provider field is final, is set once in the constructor and is not called until get().
 */
public final class MessageDetailViewModel_Factory implements Factory<MessageDetailViewModel> {
  /**
   * The fields follow the view model's constructor parameters in order, from the reply loader to
   * the real-time disposal use case.
   */
  private final Provider<GetMessageReplyUseCase> getMessageReplyUseCaseProvider;

  private final Provider<UploadFileUseCase> uploadFileUseCaseProvider;

  private final Provider<SendMessageReplyUseCase> sendMessageReplyUseCaseProvider;

  private final Provider<DeleteReplyMessageUseCase> deleteReplyMessageUseCaseProvider;

  private final Provider<GetMessageDetailUseCase> getMessageDetailUseCaseProvider;

  private final Provider<MarkAsReadUseCase> markAsReadUseCaseProvider;

  private final Provider<ReplyReadUseCase> replyReadUseCaseProvider;

  private final Provider<PreferencesUseCase> preferencesUseCaseProvider;

  private final Provider<SetupSocketConUserCase> setupSocketConUserCaseProvider;

  private final Provider<SendRealTimeReplyUseCase> sendRealTimeReplyUseCaseProvider;

  private final Provider<DisposeRealTimeMessagingUseCase> disposeRealTimeMessagingUseCaseProvider;

  /**
   * Only stores the providers, so no use case is created when the factory is built.
   */
  public MessageDetailViewModel_Factory(Provider<GetMessageReplyUseCase> getMessageReplyUseCaseProvider, Provider<UploadFileUseCase> uploadFileUseCaseProvider, Provider<SendMessageReplyUseCase> sendMessageReplyUseCaseProvider, Provider<DeleteReplyMessageUseCase> deleteReplyMessageUseCaseProvider, Provider<GetMessageDetailUseCase> getMessageDetailUseCaseProvider, Provider<MarkAsReadUseCase> markAsReadUseCaseProvider, Provider<ReplyReadUseCase> replyReadUseCaseProvider, Provider<PreferencesUseCase> preferencesUseCaseProvider, Provider<SetupSocketConUserCase> setupSocketConUserCaseProvider, Provider<SendRealTimeReplyUseCase> sendRealTimeReplyUseCaseProvider, Provider<DisposeRealTimeMessagingUseCase> disposeRealTimeMessagingUseCaseProvider) {
    this.getMessageReplyUseCaseProvider = getMessageReplyUseCaseProvider;
    this.uploadFileUseCaseProvider = uploadFileUseCaseProvider;
    this.sendMessageReplyUseCaseProvider = sendMessageReplyUseCaseProvider;
    this.deleteReplyMessageUseCaseProvider = deleteReplyMessageUseCaseProvider;
    this.getMessageDetailUseCaseProvider = getMessageDetailUseCaseProvider;
    this.markAsReadUseCaseProvider = markAsReadUseCaseProvider;
    this.replyReadUseCaseProvider = replyReadUseCaseProvider;
    this.preferencesUseCaseProvider = preferencesUseCaseProvider;
    this.setupSocketConUserCaseProvider = setupSocketConUserCaseProvider;
    this.sendRealTimeReplyUseCaseProvider = sendRealTimeReplyUseCaseProvider;
    this.disposeRealTimeMessagingUseCaseProvider = disposeRealTimeMessagingUseCaseProvider;
  }

  @Override
  public MessageDetailViewModel get() {
    // Each call builds a new view model with values just taken from every provider. Whether a use
    // case is shared between view models depends on how the graph scopes it.
    return newInstance(getMessageReplyUseCaseProvider.get(), uploadFileUseCaseProvider.get(), sendMessageReplyUseCaseProvider.get(), deleteReplyMessageUseCaseProvider.get(), getMessageDetailUseCaseProvider.get(), markAsReadUseCaseProvider.get(), replyReadUseCaseProvider.get(), preferencesUseCaseProvider.get(), setupSocketConUserCaseProvider.get(), sendRealTimeReplyUseCaseProvider.get(), disposeRealTimeMessagingUseCaseProvider.get());
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static MessageDetailViewModel_Factory create(Provider<GetMessageReplyUseCase> getMessageReplyUseCaseProvider, Provider<UploadFileUseCase> uploadFileUseCaseProvider, Provider<SendMessageReplyUseCase> sendMessageReplyUseCaseProvider, Provider<DeleteReplyMessageUseCase> deleteReplyMessageUseCaseProvider, Provider<GetMessageDetailUseCase> getMessageDetailUseCaseProvider, Provider<MarkAsReadUseCase> markAsReadUseCaseProvider, Provider<ReplyReadUseCase> replyReadUseCaseProvider, Provider<PreferencesUseCase> preferencesUseCaseProvider, Provider<SetupSocketConUserCase> setupSocketConUserCaseProvider, Provider<SendRealTimeReplyUseCase> sendRealTimeReplyUseCaseProvider, Provider<DisposeRealTimeMessagingUseCase> disposeRealTimeMessagingUseCaseProvider) {
    return new MessageDetailViewModel_Factory(getMessageReplyUseCaseProvider, uploadFileUseCaseProvider, sendMessageReplyUseCaseProvider, deleteReplyMessageUseCaseProvider, getMessageDetailUseCaseProvider, markAsReadUseCaseProvider, replyReadUseCaseProvider, preferencesUseCaseProvider, setupSocketConUserCaseProvider, sendRealTimeReplyUseCaseProvider, disposeRealTimeMessagingUseCaseProvider);
  }

  /**
   * Bypasses the providers and builds the view model straight from ready objects. Each argument
   * maps one to one onto the Kotlin constructor parameter at the same position.
   */
  public static MessageDetailViewModel newInstance(GetMessageReplyUseCase getMessageReplyUseCase, UploadFileUseCase uploadFileUseCase, SendMessageReplyUseCase sendMessageReplyUseCase, DeleteReplyMessageUseCase deleteReplyMessageUseCase, GetMessageDetailUseCase getMessageDetailUseCase, MarkAsReadUseCase markAsReadUseCase, ReplyReadUseCase replyReadUseCase, PreferencesUseCase preferencesUseCase, SetupSocketConUserCase setupSocketConUserCase, SendRealTimeReplyUseCase sendRealTimeReplyUseCase, DisposeRealTimeMessagingUseCase disposeRealTimeMessagingUseCase) {
    return new MessageDetailViewModel(getMessageReplyUseCase, uploadFileUseCase, sendMessageReplyUseCase, deleteReplyMessageUseCase, getMessageDetailUseCase, markAsReadUseCase, replyReadUseCase, preferencesUseCase, setupSocketConUserCase, sendRealTimeReplyUseCase, disposeRealTimeMessagingUseCase);
  }
}
