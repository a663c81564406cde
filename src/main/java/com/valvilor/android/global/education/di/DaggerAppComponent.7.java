package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.data.repository.book.ReaderRepository;
import com.valvilor.android.global.education.data.repository.broadcast.ArchiveRepository;
import com.valvilor.android.global.education.data.repository.broadcast.FileUploadRepository;
import com.valvilor.android.global.education.data.repository.firebasetoken.FirebaseTokenRepository;
import com.valvilor.android.global.education.data.repository.message.MessageReplyRepository;
import com.valvilor.android.global.education.data.repository.message.MessageRepository;
import com.valvilor.android.global.education.data.repository.notification.NotificationRepository;
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository;
import com.valvilor.android.global.education.domain.account.LogoutUseCase;
import com.valvilor.android.global.education.domain.broadcast.ArchiveBroadCastUseCase;
import com.valvilor.android.global.education.domain.broadcast.DeleteBroadcastUseCase;
import com.valvilor.android.global.education.domain.broadcast.DeleteReplyMessageUseCase;
import com.valvilor.android.global.education.domain.broadcast.DeleteReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.DisposeRealTimeMessagingUseCase;
import com.valvilor.android.global.education.domain.broadcast.GetLastNavigatedFragmentIndexUseCase;
import com.valvilor.android.global.education.domain.broadcast.GetReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.GetSelectedBroadcastPositionUseCase;
import com.valvilor.android.global.education.domain.broadcast.GetSeletedArchivedBroadcastPositionUseCase;
import com.valvilor.android.global.education.domain.broadcast.LoadArchiveBroadcast;
import com.valvilor.android.global.education.domain.broadcast.LoadBroadcastDetailUseCase;
import com.valvilor.android.global.education.domain.broadcast.LoadBroadcastUseCase;
import com.valvilor.android.global.education.domain.broadcast.LoadStudentsByBroadcastId;
import com.valvilor.android.global.education.domain.broadcast.MakAsReadUseCase;
import com.valvilor.android.global.education.domain.broadcast.MakeDoneMessageUseCase;
import com.valvilor.android.global.education.domain.broadcast.ReadAllRepliesUseCase;
import com.valvilor.android.global.education.domain.broadcast.SaveLastNavigatedFragmentIndexUseCase;
import com.valvilor.android.global.education.domain.broadcast.SaveSelectedArchivedBroadcastIdUseCase;
import com.valvilor.android.global.education.domain.broadcast.SaveSelectedBroadcastIdUseCase;
import com.valvilor.android.global.education.domain.broadcast.SendRealTimeReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.SendReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.SetupSocketConUserCase;
import com.valvilor.android.global.education.domain.firebasetoken.RegisterFirebaseTokenUseCase;
import com.valvilor.android.global.education.domain.firebasetoken.SaveFirebaseTokenUseCase;
import com.valvilor.android.global.education.domain.message.GetMessageDetailUseCase;
import com.valvilor.android.global.education.domain.message.GetMessageReplyUseCase;
import com.valvilor.android.global.education.domain.message.LoadMessageUseCase;
import com.valvilor.android.global.education.domain.message.MarkAsReadUseCase;
import com.valvilor.android.global.education.domain.message.ReplyReadUseCase;
import com.valvilor.android.global.education.domain.message.SendMessageReplyUseCase;
import com.valvilor.android.global.education.domain.notification.BroadcastNotiCountUseCase;
import com.valvilor.android.global.education.domain.notification.MessageNotiCountUseCase;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase;
import com.valvilor.android.global.education.domain.reader.ReaderUseCase;
import com.valvilor.android.global.education.domain.reader.RecentBookUseCase;
import com.valvilor.android.global.education.domain.user.ProfileEditUseCase;
import com.valvilor.android.global.education.ui.account.AccountModule_ContributeAccountFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.account.AccountModule_ContributeChangePasswordFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.account.AccountModule_ContributeProfileEditFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.account.AccountViewModel;
import com.valvilor.android.global.education.ui.bookdetail.BookDetailActivity;
import com.valvilor.android.global.education.ui.bookdetail.BookDetailActivity_MembersInjector;
import com.valvilor.android.global.education.ui.bookdetail.BookDetailFragment;
import com.valvilor.android.global.education.ui.bookdetail.BookDetailFragment_MembersInjector;
import com.valvilor.android.global.education.ui.bookdetail.BookDetailModule_BookDetailFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastListViewModel;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_ArchivedBroadcastFragment;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_BroadcastDetailFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_BroadcastFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_BroadcastListFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_TeacherReply$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastViewModel;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastViewModel;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailViewModel;
import com.valvilor.android.global.education.ui.home.HomeModule_ContributeHomeFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.home.HomeViewModel;
import com.valvilor.android.global.education.ui.main.MainModule_ContributeTermOfServiceFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.main.MainViewModel;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeArchivedMessageDialogFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeArchivedMessageFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeMessageDetailDialogFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeMessageDetailFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeMessageFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeMessageListFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageViewModel;
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailViewModel;
import com.valvilor.android.global.education.ui.reader.ReaderModule_ContributeReaderFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.reader.ReaderViewModel;
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplyViewModel;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Activity subcomponents are nested inner classes of the component. This gives them access to the
 * component's own instance as their parent.
 */
public final class DaggerAppComponent implements AppComponent {
  private final class BookDetailActivitySubcomponentImpl
      implements ActivityBindingModule_BookDetailActivity$app_hrlRelease.BookDetailActivitySubcomponent {
    /**
     * This is set once, in initialize, and never reassigned afterwards.
     */
    private Provider<BookDetailModule_BookDetailFragment$app_hrlRelease.BookDetailFragmentSubcomponent.Factory>
        bookDetailFragmentSubcomponentFactoryProvider;

    /**
     * The constructor runs initialize before returning. This means the factory provider is set
     * before any call to inject can reach it. Moving work out of initialize could leave that field
     * null when a fragment asks for its factory.
     */
    private BookDetailActivitySubcomponentImpl(BookDetailActivity bookDetailActivityParam) {
      initialize(bookDetailActivityParam);
    }

    private DispatchingAndroidInjector<Object>
        getDispatchingAndroidInjectorOfObject() {
      // Each call builds a new injector from the class-keyed factory map. The string-keyed map is
      // always empty, so only lookups by class can succeed, and a class with no entry in the first
      // map cannot be injected through this injector. Nothing caches the result, so the activity
      // and each fragment injected here get separate injector objects built from the same map.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    private void
        initialize(final BookDetailActivity bookDetailActivityParam) {
      // The provider builds a new, stateless factory on every get() call. Because it is an inner
      // class, each factory it returns stays tied to this activity subcomponent. Fragment
      // subcomponents made through it therefore see this activity's injector and not another
      // activity's.
      this.bookDetailFragmentSubcomponentFactoryProvider =
          new Provider<BookDetailModule_BookDetailFragment$app_hrlRelease.BookDetailFragmentSubcomponent
              .Factory>() {
            @Override
            public BookDetailModule_BookDetailFragment$app_hrlRelease.BookDetailFragmentSubcomponent
                .Factory
                get() {
              return new BookDetailFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * This is the entry point reached when the activity asks for injection. It simply delegates,
     * so the injection steps stay in one private method.
     */
    @Override
    public void inject(BookDetailActivity bookDetailActivity) {
      injectBookDetailActivity(bookDetailActivity);
    }

    /**
     * This is the single place where the activity's fields are filled. Adding another injected
     * member means adding its injector call here. The instance is returned only for chaining, and
     * inject ignores the return value.
     */
    private BookDetailActivity
        injectBookDetailActivity(
            BookDetailActivity instance) {
      BookDetailActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Fragment factories live inside the activity subcomponent. This lets each fragment
     * subcomponent they create reach its parent's injector through the outer instance.
     */
    private final class BookDetailFragmentSubcomponentFactory
        implements BookDetailModule_BookDetailFragment$app_hrlRelease.BookDetailFragmentSubcomponent.Factory {
      @Override
      public BookDetailModule_BookDetailFragment$app_hrlRelease.BookDetailFragmentSubcomponent
          create(BookDetailFragment bookDetailFragment) {
        // A null fragment is rejected here with a NullPointerException. Without this check the
        // failure would show up later, during member injection.
        Preconditions.checkNotNull(bookDetailFragment);
        return new BookDetailFragmentSubcomponentImpl(bookDetailFragment);
      }
    }

    /**
     * This fragment subcomponent declares no bindings of its own. Its only job is to give the
     * fragment the enclosing activity's dispatching injector.
     */
    private final class BookDetailFragmentSubcomponentImpl
        implements BookDetailModule_BookDetailFragment$app_hrlRelease.BookDetailFragmentSubcomponent {
      private BookDetailFragmentSubcomponentImpl(BookDetailFragment bookDetailFragmentParam) {}

      @Override
      public void inject(BookDetailFragment bookDetailFragment) {
        injectBookDetailFragment(bookDetailFragment);
      }

      /**
       * The field is injected only after the fragment subcomponent exists, so the enclosing
       * activity subcomponent must already have been created.
       */
      private BookDetailFragment
          injectBookDetailFragment(BookDetailFragment instance) {
        // The fragment borrows the enclosing activity subcomponent's injector instead of having
        // its own. Anything injected from inside the fragment therefore resolves against the same
        // factory map as the activity. The qualified this is needed because this class is nested
        // inside the activity subcomponent.
        BookDetailFragment_MembersInjector.injectDispatchingAndroidInjector(
            instance, BookDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }

  /**
   * Each create call returns a brand-new subcomponent. Every BookDetailActivity instance therefore
   * gets its own providers, and nothing held by the subcomponent is shared between two activity
   * instances.
   */
  private final class BookDetailActivitySubcomponentFactory
      implements
          ActivityBindingModule_BookDetailActivity$app_hrlRelease.BookDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BookDetailActivity$app_hrlRelease.BookDetailActivitySubcomponent
        create(BookDetailActivity bookDetailActivity) {
      // A null activity fails here, at creation time. Otherwise it would fail inside inject, where
      // the cause is harder to trace.
      Preconditions.checkNotNull(bookDetailActivity);
      return new BookDetailActivitySubcomponentImpl(bookDetailActivity);
    }
  }

  /**
   * This subcomponent holds the providers the main activity and its fragments draw on. These
   * include fragment subcomponent factories, view models, use cases and repositories, one field
   * per binding.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$app_hrlRelease.MainActivitySubcomponent {
    /**
     * Fragment factories are held behind Provider, so a factory object is built only when get() is
     * called, not when this subcomponent is created.
     */
    private Provider<MessageModule_ContributeArchivedMessageDialogFragment$app_hrlRelease.ArchivedMessageDialogFragmentSubcomponent.Factory>
        archivedMessageDialogFragmentSubcomponentFactoryProvider;

    private Provider<MessageModule_ContributeArchivedMessageFragment$app_hrlRelease.ArchiveMessageFragmentSubcomponent.Factory>
        archiveMessageFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastModule_ArchivedBroadcastFragment.ArchivedBroadcastFragmentSubcomponent.Factory>
        archivedBroadcastFragmentSubcomponentFactoryProvider;

    private Provider<MessageModule_ContributeMessageFragment$app_hrlRelease.MessageFragmentSubcomponent.Factory>
        messageFragmentSubcomponentFactoryProvider;

    private Provider<MessageModule_ContributeMessageDetailDialogFragment$app_hrlRelease.MessageDetailDialogFragmentSubcomponent.Factory>
        messageDetailDialogFragmentSubcomponentFactoryProvider;

    private Provider<MessageModule_ContributeMessageDetailFragment$app_hrlRelease.MessageDetailFragmentSubcomponent.Factory>
        messageDetailFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_ContributeTermOfServiceFragment$app_hrlRelease.TermOfServiceFragmentSubcomponent.Factory>
        termOfServiceFragmentSubcomponentFactoryProvider;

    private Provider<MessageModule_ContributeMessageListFragment$app_hrlRelease.MessageListFragmentSubcomponent.Factory>
        messageListFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastModule_BroadcastListFragment$app_hrlRelease.BroadcastListFragmentSubcomponent.Factory>
        broadcastListFragmentSubcomponentFactoryProvider;

    /**
     * Repository, use case and view model bindings are also held as providers. Each consumer asks
     * for its value through get() when it is built.
     */
    private Provider<MessageReplyRepository> messageReplyRepositoryProvider;

    private Provider<PreferencesRepository> preferencesRepositoryProvider;

    private Provider<PreferencesUseCase> preferencesUseCaseProvider;

    private Provider<AccountModule_ContributeProfileEditFragment$app_hrlRelease.ProfileEditBottomSheetFragmentSubcomponent.Factory>
        profileEditBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<AccountModule_ContributeChangePasswordFragment$app_hrlRelease.ChangePwdBottomSheetFragmentSubcomponent.Factory>
        changePwdBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<AccountModule_ContributeAccountFragment$app_hrlRelease.AccountFragmentSubcomponent.Factory>
        accountFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_ContributeHomeFragment$app_hrlRelease.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent.Factory>
        broadcastDetailFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastModule_BroadcastFragment$app_hrlRelease.BroadcastFragmentSubcomponent.Factory>
        broadcastFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent.Factory>
        teacherReplySheetSubcomponentFactoryProvider;

    private Provider<ReaderModule_ContributeReaderFragment$app_hrlRelease.ReaderFragmentSubcomponent.Factory>
        readerFragmentSubcomponentFactoryProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<BroadcastViewModel> broadcastViewModelProvider;

    private Provider<MessageViewModel> messageViewModelProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<TeacherReplyViewModel> teacherReplyViewModelProvider;

    private Provider<ArchivedBroadcastViewModel> archivedBroadcastViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<ReaderViewModel> readerViewModelProvider;

    private Provider<BroadcastNotiCountUseCase> broadcastNotiCountUseCaseProvider;

    private Provider<MessageNotiCountUseCase> messageNotiCountUseCaseProvider;

    private Provider<MessageDetailViewModel> messageDetailViewModelProvider;

    private Provider<SetupSocketConUserCase> setupSocketConUserCaseProvider;

    private Provider<SendReplyUseCase> sendReplyUseCaseProvider;

    private Provider<DeleteReplyUseCase> deleteReplyUseCaseProvider;

    private Provider<LoadBroadcastDetailUseCase> loadBroadcastDetailUseCaseProvider;

    private Provider<SendRealTimeReplyUseCase> sendRealTimeReplyUseCaseProvider;

    private Provider<DisposeRealTimeMessagingUseCase>
        disposeRealTimeMessagingUseCaseProvider;

    private Provider<GetReplyUseCase> getReplyUseCaseProvider;

    private Provider<DeleteBroadcastUseCase> deleteBroadcastUseCaseProvider;

    private Provider<BroadcastDetailViewModel> broadcastDetailViewModelProvider;

    private Provider<MakAsReadUseCase> makAsReadUseCaseProvider;

    private Provider<ReadAllRepliesUseCase> readAllRepliesUseCaseProvider;

    private Provider<LoadStudentsByBroadcastId> loadStudentsByBroadcastIdProvider;

    private Provider<DeleteReplyMessageUseCase> deleteReplyMessageUseCaseProvider;

    private Provider<GetMessageReplyUseCase> getMessageReplyUseCaseProvider;

    private Provider<NotificationRepository> notificationRepositoryProvider;

    private Provider<FileUploadRepository> fileUploadRepositoryProvider;

    private Provider<GetMessageDetailUseCase> getMessageDetailUseCaseProvider;

    private Provider<MarkAsReadUseCase> markAsReadUseCaseProvider;

    private Provider<LoadMessageUseCase> loadMessageUseCaseProvider;

    private Provider<RegisterFirebaseTokenUseCase>
        registerFirebaseTokenUseCaseProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<SendMessageReplyUseCase> sendMessageReplyUseCaseProvider;

    private Provider<MakeDoneMessageUseCase> makeDoneMessageUseCaseProvider;

    private Provider<ReplyReadUseCase> replyReadUseCaseProvider;

    private Provider<SaveFirebaseTokenUseCase> saveFirebaseTokenUseCaseProvider;

    private Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider;

    private Provider<SaveLastNavigatedFragmentIndexUseCase>
        saveLastNavigatedFragmentIndexUseCaseProvider;

    /**
     * The main screen's view model binding sits alongside the use cases that save and read the
     * last navigated fragment index.
     */
    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<GetLastNavigatedFragmentIndexUseCase>
        getLastNavigatedFragmentIndexUseCaseProvider;

    /**
     * The broadcast list view model binding sits next to the use cases for selected broadcast ids
     * and positions.
     */
    private Provider<BroadcastListViewModel> broadcastListViewModelProvider;

    private Provider<SaveSelectedArchivedBroadcastIdUseCase>
        saveSelectedArchivedBroadcastIdUseCaseProvider;

    private Provider<LoadBroadcastUseCase> loadBroadcastUseCaseProvider;

    private Provider<LoadArchiveBroadcast> loadArchiveBroadcastProvider;

    private Provider<ArchiveBroadCastUseCase> archiveBroadCastUseCaseProvider;

    private Provider<ArchiveRepository> archiveRepositoryProvider;

    private Provider<GetSelectedBroadcastPositionUseCase>
        getSelectedBroadcastPositionUseCaseProvider;

    private Provider<SaveSelectedBroadcastIdUseCase>
        saveSelectedBroadcastIdUseCaseProvider;

    private Provider<GetSeletedArchivedBroadcastPositionUseCase>
        getSeletedArchivedBroadcastPositionUseCaseProvider;

    private Provider<ProfileEditUseCase> profileEditUseCaseProvider;

    private Provider<ReaderRepository> readerRepositoryProvider;

    private Provider<ReaderUseCase> readerUseCaseProvider;

    private Provider<RecentBookUseCase> recentBookUseCaseProvider;
  }
}
