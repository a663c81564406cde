package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.data.api.ArchiveApi;
import com.valvilor.android.global.education.data.api.BookApi;
import com.valvilor.android.global.education.data.api.FileUploadApi;
import com.valvilor.android.global.education.data.api.MessageApi;
import com.valvilor.android.global.education.data.api.NotificationApi;
import com.valvilor.android.global.education.data.api.UserApi;
import com.valvilor.android.global.education.data.preferences.PreferenceStorage;
import com.valvilor.android.global.education.data.repository.account.UserRepository_Factory;
import com.valvilor.android.global.education.data.repository.book.ReaderRepository_Factory;
import com.valvilor.android.global.education.data.repository.broadcast.ArchiveRepository;
import com.valvilor.android.global.education.data.repository.broadcast.ArchiveRepository_Factory;
import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;
import com.valvilor.android.global.education.data.repository.broadcast.FileUploadRepository;
import com.valvilor.android.global.education.data.repository.broadcast.FileUploadRepository_Factory;
import com.valvilor.android.global.education.data.repository.firebasetoken.FirebaseTokenRepository;
import com.valvilor.android.global.education.data.repository.firebasetoken.FirebaseTokenRepository_Factory;
import com.valvilor.android.global.education.data.repository.message.MessageReplyRepository_Factory;
import com.valvilor.android.global.education.data.repository.message.MessageRepository_Factory;
import com.valvilor.android.global.education.data.repository.notification.NotificationRepository_Factory;
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository_Factory;
import com.valvilor.android.global.education.domain.account.LogoutUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.ArchiveBroadCastUseCase;
import com.valvilor.android.global.education.domain.broadcast.ArchiveBroadCastUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.DeleteBroadcastUseCase;
import com.valvilor.android.global.education.domain.broadcast.DeleteBroadcastUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.DeleteReplyMessageUseCase;
import com.valvilor.android.global.education.domain.broadcast.DeleteReplyMessageUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.DeleteReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.DeleteReplyUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.DisposeRealTimeMessagingUseCase;
import com.valvilor.android.global.education.domain.broadcast.DisposeRealTimeMessagingUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.GetLastNavigatedFragmentIndexUseCase;
import com.valvilor.android.global.education.domain.broadcast.GetLastNavigatedFragmentIndexUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.GetReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.GetReplyUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.GetSelectedBroadcastPositionUseCase;
import com.valvilor.android.global.education.domain.broadcast.GetSelectedBroadcastPositionUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.GetSeletedArchivedBroadcastPositionUseCase;
import com.valvilor.android.global.education.domain.broadcast.GetSeletedArchivedBroadcastPositionUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.IncreaseNotSeenCountByPositionUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.LoadArchiveBroadcast;
import com.valvilor.android.global.education.domain.broadcast.LoadArchiveBroadcast_Factory;
import com.valvilor.android.global.education.domain.broadcast.LoadBroadcastDetailUseCase;
import com.valvilor.android.global.education.domain.broadcast.LoadBroadcastDetailUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.LoadBroadcastUseCase;
import com.valvilor.android.global.education.domain.broadcast.LoadBroadcastUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.LoadStudentsByBroadcastId;
import com.valvilor.android.global.education.domain.broadcast.LoadStudentsByBroadcastId_Factory;
import com.valvilor.android.global.education.domain.broadcast.MakAsReadUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.MakeDoneMessageUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.ReadAllRepliesUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.SaveLastNavigatedFragmentIndexUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.SaveSelectedArchivedBroadcastIdUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.SaveSelectedBroadcastIdUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.SendRealTimeReplyUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.SendReplyUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.SetupSocketConUserCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.UploadFileUseCase_Factory;
import com.valvilor.android.global.education.domain.firebasetoken.RegisterFirebaseTokenUseCase_Factory;
import com.valvilor.android.global.education.domain.firebasetoken.SaveFirebaseTokenUseCase_Factory;
import com.valvilor.android.global.education.domain.firebasetoken.UnregisterFirebaseTokenUseCase_Factory;
import com.valvilor.android.global.education.domain.message.GetMessageDetailUseCase;
import com.valvilor.android.global.education.domain.message.GetMessageDetailUseCase_Factory;
import com.valvilor.android.global.education.domain.message.GetMessageReplyUseCase;
import com.valvilor.android.global.education.domain.message.GetMessageReplyUseCase_Factory;
import com.valvilor.android.global.education.domain.message.LoadMessageUseCase;
import com.valvilor.android.global.education.domain.message.LoadMessageUseCase_Factory;
import com.valvilor.android.global.education.domain.message.MarkAsReadUseCase_Factory;
import com.valvilor.android.global.education.domain.message.ReplyReadUseCase_Factory;
import com.valvilor.android.global.education.domain.message.SendMessageReplyUseCase_Factory;
import com.valvilor.android.global.education.domain.notification.BroadcastNotiCountUseCase;
import com.valvilor.android.global.education.domain.notification.BroadcastNotiCountUseCase_Factory;
import com.valvilor.android.global.education.domain.notification.MessageNotiCountUseCase_Factory;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase_Factory;
import com.valvilor.android.global.education.domain.reader.ReaderUseCase_Factory;
import com.valvilor.android.global.education.domain.reader.RecentBookUseCase_Factory;
import com.valvilor.android.global.education.domain.user.ProfileEditUseCase_Factory;
import com.valvilor.android.global.education.domain.user.UserProfileUseCase_Factory;
import com.valvilor.android.global.education.ui.account.AccountModule_ContributeAccountFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.account.AccountModule_ContributeChangePasswordFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.account.AccountModule_ContributeProfileEditFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.account.AccountViewModel;
import com.valvilor.android.global.education.ui.account.AccountViewModel_Factory;
import com.valvilor.android.global.education.ui.broadcast.BroadcastListViewModel;
import com.valvilor.android.global.education.ui.broadcast.BroadcastListViewModel_Factory;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_ArchivedBroadcastFragment;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_BroadcastDetailFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_BroadcastFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_BroadcastListFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_TeacherReply$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastViewModel;
import com.valvilor.android.global.education.ui.broadcast.BroadcastViewModel_Factory;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastViewModel;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastViewModel_Factory;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailViewModel;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailViewModel_Factory;
import com.valvilor.android.global.education.ui.home.HomeModule_ContributeHomeFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.home.HomeViewModel;
import com.valvilor.android.global.education.ui.home.HomeViewModel_Factory;
import com.valvilor.android.global.education.ui.main.MainActivity;
import com.valvilor.android.global.education.ui.main.MainModule_ContributeTermOfServiceFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.main.MainViewModel_Factory;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeArchivedMessageDialogFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeArchivedMessageFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeMessageDetailDialogFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeMessageDetailFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeMessageFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeMessageListFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageViewModel_Factory;
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailViewModel_Factory;
import com.valvilor.android.global.education.ui.reader.ReaderModule_ContributeReaderFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.reader.ReaderModule_ContributeViewAllFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.reader.ReaderViewModel_Factory;
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplyViewModel_Factory;
import com.valvilor.android.global.education.utils.FileUtils;

import javax.inject.Provider;

/*
 * Generated dependency injection component. The main activity's subcomponent builds
 * the factories for its fragment subcomponents and creates the use cases, repositories
 * and view models that those screens need.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This field lives in the outer component and the activity subcomponent reads it directly. Every
   * broadcast use case set up in initialize draws on it.
   */
  private Provider<BroadcastRepository> broadcastRepositoryProvider;

  private Provider<ArchiveApi> provideArchiveApi$app_hrlReleaseProvider;

  private Provider<BookApi> provideBookApi$app_hrlReleaseProvider;

  private Provider<FileUtils> provideFileUtilsProvider;

  private Provider<MessageApi> provideMessageApi$app_hrlReleaseProvider;

  private Provider<NotificationApi> provideNotificationApi$app_hrlReleaseProvider;

  /**
   * The name refers to photo upload, but the type is FileUploadApi. It feeds the file upload
   * repository.
   */
  private Provider<FileUploadApi> providePhotoUploadApi$app_hrlReleaseProvider;

  private Provider<UserApi> provideUserApi$app_hrlReleaseProvider;

  /**
   * Preference storage reaches three repositories: preferences, Firebase token and archive.
   */
  private Provider<PreferenceStorage> providesPreferenceStorageProvider;

  /**
   * Subcomponent for the main activity. Its provider fields stay null until initialize has run,
   * and each one is assigned exactly once there.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity$app_hrlRelease.MainActivitySubcomponent {
    private Provider<AccountModule_ContributeAccountFragment$app_hrlRelease.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<ArchiveBroadCastUseCase> archiveBroadCastUseCaseProvider;

    private Provider<MessageModule_ContributeArchivedMessageFragment$app_hrlRelease.ArchiveMessageFragmentSubcomponent.Factory> archiveMessageFragmentSubcomponentFactoryProvider;

    private Provider<ArchiveRepository> archiveRepositoryProvider;

    private Provider<BroadcastModule_ArchivedBroadcastFragment.ArchivedBroadcastFragmentSubcomponent.Factory> archivedBroadcastFragmentSubcomponentFactoryProvider;

    private Provider<ArchivedBroadcastViewModel> archivedBroadcastViewModelProvider;

    private Provider<MessageModule_ContributeArchivedMessageDialogFragment$app_hrlRelease.ArchivedMessageDialogFragmentSubcomponent.Factory> archivedMessageDialogFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent.Factory> broadcastDetailFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastDetailViewModel> broadcastDetailViewModelProvider;

    private Provider<BroadcastModule_BroadcastFragment$app_hrlRelease.BroadcastFragmentSubcomponent.Factory> broadcastFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastModule_BroadcastListFragment$app_hrlRelease.BroadcastListFragmentSubcomponent.Factory> broadcastListFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastListViewModel> broadcastListViewModelProvider;

    private Provider<BroadcastNotiCountUseCase> broadcastNotiCountUseCaseProvider;

    private Provider<BroadcastViewModel> broadcastViewModelProvider;

    private Provider<AccountModule_ContributeChangePasswordFragment$app_hrlRelease.ChangePwdBottomSheetFragmentSubcomponent.Factory> changePwdBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<DeleteBroadcastUseCase> deleteBroadcastUseCaseProvider;

    private Provider<DeleteReplyMessageUseCase> deleteReplyMessageUseCaseProvider;

    private Provider<DeleteReplyUseCase> deleteReplyUseCaseProvider;

    private Provider<DisposeRealTimeMessagingUseCase> disposeRealTimeMessagingUseCaseProvider;

    private Provider<FileUploadRepository> fileUploadRepositoryProvider;

    private Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider;

    private Provider<GetLastNavigatedFragmentIndexUseCase> getLastNavigatedFragmentIndexUseCaseProvider;

    private Provider<GetMessageDetailUseCase> getMessageDetailUseCaseProvider;

    private Provider<GetMessageReplyUseCase> getMessageReplyUseCaseProvider;

    private Provider<GetReplyUseCase> getReplyUseCaseProvider;

    private Provider<GetSelectedBroadcastPositionUseCase> getSelectedBroadcastPositionUseCaseProvider;

    private Provider<GetSeletedArchivedBroadcastPositionUseCase> getSeletedArchivedBroadcastPositionUseCaseProvider;

    private Provider<HomeModule_ContributeHomeFragment$app_hrlRelease.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoadArchiveBroadcast> loadArchiveBroadcastProvider;

    private Provider<LoadBroadcastDetailUseCase> loadBroadcastDetailUseCaseProvider;

    private Provider<LoadBroadcastUseCase> loadBroadcastUseCaseProvider;

    private Provider<LoadMessageUseCase> loadMessageUseCaseProvider;

    private Provider<LoadStudentsByBroadcastId> loadStudentsByBroadcastIdProvider;

    /**
     * Builds every provider of this subcomponent in one pass, and the order matters. Each create
     * call reads the provider fields at the moment it runs, so a provider has to be assigned
     * before any later line passes it on. Moving a line above the one that fills its dependency
     * would hand the factory a null. The outer component's fields used here (the book, user,
     * archive, message, notification and upload APIs, file utils, preference storage and
     * broadcastRepositoryProvider) must likewise be set before this method runs.
     */
    private void initialize(final MainActivity activity) {
      // Every get() builds a new factory object, and this provider does not cache it, so two
      // lookups give two distinct factories. All the fragment subcomponent factory providers below
      // follow the same pattern.
      this.readerFragmentSubcomponentFactoryProvider = new Provider<ReaderModule_ContributeReaderFragment$app_hrlRelease.ReaderFragmentSubcomponent.Factory>() {
        @Override
        public ReaderModule_ContributeReaderFragment$app_hrlRelease.ReaderFragmentSubcomponent.Factory get() {
          return new ReaderFragmentSubcomponentFactory();
        }
      };
      this.viewAllBottomSheetFragmentSubcomponentFactoryProvider = new Provider<ReaderModule_ContributeViewAllFragment$app_hrlRelease.ViewAllBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public ReaderModule_ContributeViewAllFragment$app_hrlRelease.ViewAllBottomSheetFragmentSubcomponent.Factory get() {
          return new ViewAllBottomSheetFragmentSubcomponentFactory();
        }
      };
      this.accountFragmentSubcomponentFactoryProvider = new Provider<AccountModule_ContributeAccountFragment$app_hrlRelease.AccountFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_ContributeAccountFragment$app_hrlRelease.AccountFragmentSubcomponent.Factory get() {
          return new AccountFragmentSubcomponentFactory();
        }
      };
      this.profileEditBottomSheetFragmentSubcomponentFactoryProvider = new Provider<AccountModule_ContributeProfileEditFragment$app_hrlRelease.ProfileEditBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_ContributeProfileEditFragment$app_hrlRelease.ProfileEditBottomSheetFragmentSubcomponent.Factory get() {
          return new ProfileEditBottomSheetFragmentSubcomponentFactory();
        }
      };
      this.changePwdBottomSheetFragmentSubcomponentFactoryProvider = new Provider<AccountModule_ContributeChangePasswordFragment$app_hrlRelease.ChangePwdBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_ContributeChangePasswordFragment$app_hrlRelease.ChangePwdBottomSheetFragmentSubcomponent.Factory get() {
          return new ChangePwdBottomSheetFragmentSubcomponentFactory();
        }
      };
      this.broadcastListFragmentSubcomponentFactoryProvider = new Provider<BroadcastModule_BroadcastListFragment$app_hrlRelease.BroadcastListFragmentSubcomponent.Factory>() {
        @Override
        public BroadcastModule_BroadcastListFragment$app_hrlRelease.BroadcastListFragmentSubcomponent.Factory get() {
          return new BroadcastListFragmentSubcomponentFactory();
        }
      };
      this.broadcastFragmentSubcomponentFactoryProvider = new Provider<BroadcastModule_BroadcastFragment$app_hrlRelease.BroadcastFragmentSubcomponent.Factory>() {
        @Override
        public BroadcastModule_BroadcastFragment$app_hrlRelease.BroadcastFragmentSubcomponent.Factory get() {
          return new BroadcastFragmentSubcomponentFactory();
        }
      };
      this.broadcastDetailFragmentSubcomponentFactoryProvider = new Provider<BroadcastModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent.Factory>() {
        @Override
        public BroadcastModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent.Factory get() {
          // The class built here has a shorter name than the interface, but it implements the
          // factory type named in the return type. The same holds for the next two providers.
          return new BM_BDF$_R_BroadcastDetailFragmentSubcomponentFactory();
        }
      };
      this.teacherReplySheetSubcomponentFactoryProvider = new Provider<BroadcastModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent.Factory>() {
        @Override
        public BroadcastModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent.Factory get() {
          return new BM_TR$_R_TeacherReplySheetSubcomponentFactory();
        }
      };
      this.archivedBroadcastFragmentSubcomponentFactoryProvider = new Provider<BroadcastModule_ArchivedBroadcastFragment.ArchivedBroadcastFragmentSubcomponent.Factory>() {
        @Override
        public BroadcastModule_ArchivedBroadcastFragment.ArchivedBroadcastFragmentSubcomponent.Factory get() {
          return new BM_ABF_ArchivedBroadcastFragmentSubcomponentFactory();
        }
      };
      this.messageFragmentSubcomponentFactoryProvider = new Provider<MessageModule_ContributeMessageFragment$app_hrlRelease.MessageFragmentSubcomponent.Factory>() {
        @Override
        public MessageModule_ContributeMessageFragment$app_hrlRelease.MessageFragmentSubcomponent.Factory get() {
          return new MessageFragmentSubcomponentFactory();
        }
      };
      this.messageListFragmentSubcomponentFactoryProvider = new Provider<MessageModule_ContributeMessageListFragment$app_hrlRelease.MessageListFragmentSubcomponent.Factory>() {
        @Override
        public MessageModule_ContributeMessageListFragment$app_hrlRelease.MessageListFragmentSubcomponent.Factory get() {
          return new MessageListFragmentSubcomponentFactory();
        }
      };
      this.archivedMessageDialogFragmentSubcomponentFactoryProvider = new Provider<MessageModule_ContributeArchivedMessageDialogFragment$app_hrlRelease.ArchivedMessageDialogFragmentSubcomponent.Factory>() {
        @Override
        public MessageModule_ContributeArchivedMessageDialogFragment$app_hrlRelease.ArchivedMessageDialogFragmentSubcomponent.Factory get() {
          return new ArchivedMessageDialogFragmentSubcomponentFactory();
        }
      };
      this.archiveMessageFragmentSubcomponentFactoryProvider = new Provider<MessageModule_ContributeArchivedMessageFragment$app_hrlRelease.ArchiveMessageFragmentSubcomponent.Factory>() {
        @Override
        public MessageModule_ContributeArchivedMessageFragment$app_hrlRelease.ArchiveMessageFragmentSubcomponent.Factory get() {
          return new ArchiveMessageFragmentSubcomponentFactory();
        }
      };
      this.messageDetailDialogFragmentSubcomponentFactoryProvider = new Provider<MessageModule_ContributeMessageDetailDialogFragment$app_hrlRelease.MessageDetailDialogFragmentSubcomponent.Factory>() {
        @Override
        public MessageModule_ContributeMessageDetailDialogFragment$app_hrlRelease.MessageDetailDialogFragmentSubcomponent.Factory get() {
          return new MessageDetailDialogFragmentSubcomponentFactory();
        }
      };
      this.messageDetailFragmentSubcomponentFactoryProvider = new Provider<MessageModule_ContributeMessageDetailFragment$app_hrlRelease.MessageDetailFragmentSubcomponent.Factory>() {
        @Override
        public MessageModule_ContributeMessageDetailFragment$app_hrlRelease.MessageDetailFragmentSubcomponent.Factory get() {
          return new MessageDetailFragmentSubcomponentFactory();
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeModule_ContributeHomeFragment$app_hrlRelease.HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeModule_ContributeHomeFragment$app_hrlRelease.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }
      };
      this.termOfServiceFragmentSubcomponentFactoryProvider = new Provider<MainModule_ContributeTermOfServiceFragment$app_hrlRelease.TermOfServiceFragmentSubcomponent.Factory>() {
        @Override
        public MainModule_ContributeTermOfServiceFragment$app_hrlRelease.TermOfServiceFragmentSubcomponent.Factory get() {
          return new TermOfServiceFragmentSubcomponentFactory();
        }
      };
      // A single reader repository provider is made here, and both reader use cases below receive
      // it.
      this.readerRepositoryProvider = ReaderRepository_Factory.create(DaggerAppComponent.this.provideBookApi$app_hrlReleaseProvider);
      this.readerUseCaseProvider = ReaderUseCase_Factory.create(readerRepositoryProvider);
      this.recentBookUseCaseProvider = RecentBookUseCase_Factory.create(readerRepositoryProvider);
      this.preferencesRepositoryProvider = PreferencesRepository_Factory.create(DaggerAppComponent.this.providesPreferenceStorageProvider);
      // preferencesUseCaseProvider is set here, ahead of its first consumer. The reader, account,
      // teacher reply, broadcast list, message, message detail, home and main view models all
      // receive this same provider.
      this.preferencesUseCaseProvider = PreferencesUseCase_Factory.create(preferencesRepositoryProvider);
      this.readerViewModelProvider = ReaderViewModel_Factory.create(readerUseCaseProvider, recentBookUseCaseProvider, preferencesUseCaseProvider);
      this.userRepositoryProvider = UserRepository_Factory.create(DaggerAppComponent.this.provideUserApi$app_hrlReleaseProvider);
      this.userProfileUseCaseProvider = UserProfileUseCase_Factory.create(userRepositoryProvider);
      this.profileEditUseCaseProvider = ProfileEditUseCase_Factory.create(userRepositoryProvider);
      // The token repository needs both preference storage and the notification API. The register,
      // unregister, save and logout use cases are all built on it, so it must be assigned before
      // any of them.
      this.firebaseTokenRepositoryProvider = FirebaseTokenRepository_Factory.create(DaggerAppComponent.this.providesPreferenceStorageProvider, DaggerAppComponent.this.provideNotificationApi$app_hrlReleaseProvider);
      this.unregisterFirebaseTokenUseCaseProvider = UnregisterFirebaseTokenUseCase_Factory.create(firebaseTokenRepositoryProvider);
      this.registerFirebaseTokenUseCaseProvider = RegisterFirebaseTokenUseCase_Factory.create(firebaseTokenRepositoryProvider);
      // Logout is built on the token repository, not on the user repository. The account view
      // model and the main view model both receive this one logout provider.
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(firebaseTokenRepositoryProvider);
      this.accountViewModelProvider = AccountViewModel_Factory.create(userProfileUseCaseProvider, profileEditUseCaseProvider, preferencesUseCaseProvider, unregisterFirebaseTokenUseCaseProvider, registerFirebaseTokenUseCaseProvider, logoutUseCaseProvider);
      // The archive repository reads the archive API and preference storage. Besides the archived
      // list, it also backs archiveBroadCastUseCaseProvider further down, which goes to the
      // broadcast detail view model.
      this.archiveRepositoryProvider = ArchiveRepository_Factory.create(DaggerAppComponent.this.provideArchiveApi$app_hrlReleaseProvider, DaggerAppComponent.this.providesPreferenceStorageProvider);
      this.loadArchiveBroadcastProvider = LoadArchiveBroadcast_Factory.create(archiveRepositoryProvider);
      this.getSeletedArchivedBroadcastPositionUseCaseProvider = GetSeletedArchivedBroadcastPositionUseCase_Factory.create(archiveRepositoryProvider);
      this.saveSelectedArchivedBroadcastIdUseCaseProvider = SaveSelectedArchivedBroadcastIdUseCase_Factory.create(archiveRepositoryProvider);
      this.archivedBroadcastViewModelProvider = ArchivedBroadcastViewModel_Factory.create(loadArchiveBroadcastProvider, getSeletedArchivedBroadcastPositionUseCaseProvider, saveSelectedArchivedBroadcastIdUseCaseProvider);
      // From here on, the broadcast use cases take broadcastRepositoryProvider straight from the
      // outer component rather than a provider built in this method.
      this.getLastNavigatedFragmentIndexUseCaseProvider = GetLastNavigatedFragmentIndexUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.saveLastNavigatedFragmentIndexUseCaseProvider = SaveLastNavigatedFragmentIndexUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      // This provider is passed again to the broadcast list view model, so the broadcast screen
      // and the list screen share one provider for saving the selected broadcast id.
      this.saveSelectedBroadcastIdUseCaseProvider = SaveSelectedBroadcastIdUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      // The broadcast detail view model also receives this provider, so it has to stay above that
      // view model.
      this.loadStudentsByBroadcastIdProvider = LoadStudentsByBroadcastId_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.broadcastViewModelProvider = BroadcastViewModel_Factory.create(getLastNavigatedFragmentIndexUseCaseProvider, saveLastNavigatedFragmentIndexUseCaseProvider, saveSelectedBroadcastIdUseCaseProvider, loadStudentsByBroadcastIdProvider);
      // Archiving a broadcast goes through the archive repository, while deleting one goes through
      // the broadcast repository.
      this.archiveBroadCastUseCaseProvider = ArchiveBroadCastUseCase_Factory.create(archiveRepositoryProvider);
      this.deleteBroadcastUseCaseProvider = DeleteBroadcastUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.loadBroadcastDetailUseCaseProvider = LoadBroadcastDetailUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.broadcastDetailViewModelProvider = BroadcastDetailViewModel_Factory.create(loadStudentsByBroadcastIdProvider, archiveBroadCastUseCaseProvider, deleteBroadcastUseCaseProvider, loadBroadcastDetailUseCaseProvider);
      this.getReplyUseCaseProvider = GetReplyUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.sendReplyUseCaseProvider = SendReplyUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.makeDoneMessageUseCaseProvider = MakeDoneMessageUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.makAsReadUseCaseProvider = MakAsReadUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.deleteReplyUseCaseProvider = DeleteReplyUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.setupSocketConUserCaseProvider = SetupSocketConUserCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.sendRealTimeReplyUseCaseProvider = SendRealTimeReplyUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.disposeRealTimeMessagingUseCaseProvider = DisposeRealTimeMessagingUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      // The message repository is created before its first use, the reply-reading use case from
      // the broadcast package. Through that use case the teacher reply view model depends on both
      // the broadcast and the message repositories.
      this.messageRepositoryProvider = MessageRepository_Factory.create(DaggerAppComponent.this.provideMessageApi$app_hrlReleaseProvider);
      this.readAllRepliesUseCaseProvider = ReadAllRepliesUseCase_Factory.create(messageRepositoryProvider);
      // The socket setup, real-time send and real-time dispose providers passed here are the same
      // ones the message detail view model receives.
      this.teacherReplyViewModelProvider = TeacherReplyViewModel_Factory.create(getReplyUseCaseProvider, sendReplyUseCaseProvider, makeDoneMessageUseCaseProvider, makAsReadUseCaseProvider, deleteReplyUseCaseProvider, preferencesUseCaseProvider, setupSocketConUserCaseProvider, sendRealTimeReplyUseCaseProvider, disposeRealTimeMessagingUseCaseProvider, readAllRepliesUseCaseProvider);
      this.loadBroadcastUseCaseProvider = LoadBroadcastUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.getSelectedBroadcastPositionUseCaseProvider = GetSelectedBroadcastPositionUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      // This use case factory takes no dependencies. Its provider is created inline instead of
      // being kept in a field, and nothing else in this method receives it.
      this.broadcastListViewModelProvider = BroadcastListViewModel_Factory.create(loadBroadcastUseCaseProvider, preferencesUseCaseProvider, getSelectedBroadcastPositionUseCaseProvider, saveSelectedBroadcastIdUseCaseProvider, IncreaseNotSeenCountByPositionUseCase_Factory.create());
      this.loadMessageUseCaseProvider = LoadMessageUseCase_Factory.create(messageRepositoryProvider);
      // The message list view model gets the real-time dispose use case, which is built on the
      // broadcast repository, not on the message repository.
      this.messageViewModelProvider = MessageViewModel_Factory.create(loadMessageUseCaseProvider, preferencesUseCaseProvider, disposeRealTimeMessagingUseCaseProvider);
      // This is a second repository over the same message API provider, separate from
      // messageRepositoryProvider. Fetching, sending and deleting replies go through this one.
      // Message detail, mark-as-read and reply-read go through messageRepositoryProvider.
      this.messageReplyRepositoryProvider = MessageReplyRepository_Factory.create(DaggerAppComponent.this.provideMessageApi$app_hrlReleaseProvider);
      this.getMessageReplyUseCaseProvider = GetMessageReplyUseCase_Factory.create(messageReplyRepositoryProvider);
      // The upload repository takes the provider named for photo upload, which is typed as
      // FileUploadApi, plus the file utils provider.
      this.fileUploadRepositoryProvider = FileUploadRepository_Factory.create(DaggerAppComponent.this.providePhotoUploadApi$app_hrlReleaseProvider, DaggerAppComponent.this.provideFileUtilsProvider);
      this.uploadFileUseCaseProvider = UploadFileUseCase_Factory.create(fileUploadRepositoryProvider);
      this.sendMessageReplyUseCaseProvider = SendMessageReplyUseCase_Factory.create(messageReplyRepositoryProvider);
      this.deleteReplyMessageUseCaseProvider = DeleteReplyMessageUseCase_Factory.create(messageReplyRepositoryProvider);
      this.getMessageDetailUseCaseProvider = GetMessageDetailUseCase_Factory.create(messageRepositoryProvider);
      this.markAsReadUseCaseProvider = MarkAsReadUseCase_Factory.create(messageRepositoryProvider);
      this.replyReadUseCaseProvider = ReplyReadUseCase_Factory.create(messageRepositoryProvider);
      // This view model draws on four repositories: message reply, file upload, message, and
      // broadcast (through the socket and real-time use cases). It also takes the shared
      // preferences use case.
      this.messageDetailViewModelProvider = MessageDetailViewModel_Factory.create(getMessageReplyUseCaseProvider, uploadFileUseCaseProvider, sendMessageReplyUseCaseProvider, deleteReplyMessageUseCaseProvider, getMessageDetailUseCaseProvider, markAsReadUseCaseProvider, replyReadUseCaseProvider, preferencesUseCaseProvider, setupSocketConUserCaseProvider, sendRealTimeReplyUseCaseProvider, disposeRealTimeMessagingUseCaseProvider);
      this.homeViewModelProvider = HomeViewModel_Factory.create(preferencesUseCaseProvider);
      this.saveFirebaseTokenUseCaseProvider = SaveFirebaseTokenUseCase_Factory.create(firebaseTokenRepositoryProvider);
      // The notification API provider is shared with the token repository above. This repository
      // feeds only the two count use cases that follow.
      this.notificationRepositoryProvider = NotificationRepository_Factory.create(DaggerAppComponent.this.provideNotificationApi$app_hrlReleaseProvider);
      this.broadcastNotiCountUseCaseProvider = BroadcastNotiCountUseCase_Factory.create(notificationRepositoryProvider);
      this.messageNotiCountUseCaseProvider = MessageNotiCountUseCase_Factory.create(notificationRepositoryProvider);
      // The main view model is built last because it needs the register and save token use cases,
      // both count use cases and logout, all assigned earlier in this method.
      this.mainViewModelProvider = MainViewModel_Factory.create(preferencesUseCaseProvider, registerFirebaseTokenUseCaseProvider, saveFirebaseTokenUseCaseProvider, broadcastNotiCountUseCaseProvider, messageNotiCountUseCaseProvider, logoutUseCaseProvider);
    }

  }
}
