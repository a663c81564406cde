package com.valvilor.android.global.education.di;

import androidx.lifecycle.ViewModel;
import com.valvilor.android.global.education.data.api.ArchiveApi;
import com.valvilor.android.global.education.data.api.MessageApi;
import com.valvilor.android.global.education.data.preferences.PreferenceStorage;
import com.valvilor.android.global.education.data.repository.broadcast.ArchiveRepository;
import com.valvilor.android.global.education.data.repository.broadcast.ArchiveRepository_Factory;
import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;
import com.valvilor.android.global.education.data.repository.broadcast.ClassRepository;
import com.valvilor.android.global.education.data.repository.broadcast.FileUploadRepository;
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource;
import com.valvilor.android.global.education.data.repository.message.MessageRepository;
import com.valvilor.android.global.education.data.repository.message.MessageRepository_Factory;
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository;
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository_Factory;
import com.valvilor.android.global.education.domain.broadcast.ArchiveBroadCastUseCase;
import com.valvilor.android.global.education.domain.broadcast.ArchiveBroadCastUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.BroadcastCreationUseCase;
import com.valvilor.android.global.education.domain.broadcast.ClassUseCase;
import com.valvilor.android.global.education.domain.broadcast.DeleteBroadcastUseCase;
import com.valvilor.android.global.education.domain.broadcast.DeleteBroadcastUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.DeleteReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.DeleteReplyUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.DisposeRealTimeMessagingUseCase;
import com.valvilor.android.global.education.domain.broadcast.DisposeRealTimeMessagingUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.GetReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.GetReplyUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.LoadBroadcastDetailUseCase;
import com.valvilor.android.global.education.domain.broadcast.LoadBroadcastDetailUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.LoadStudentsByBroadcastId;
import com.valvilor.android.global.education.domain.broadcast.LoadStudentsByBroadcastId_Factory;
import com.valvilor.android.global.education.domain.broadcast.MakAsReadUseCase;
import com.valvilor.android.global.education.domain.broadcast.MakAsReadUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.MakeDoneMessageUseCase;
import com.valvilor.android.global.education.domain.broadcast.MakeDoneMessageUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.ReadAllRepliesUseCase;
import com.valvilor.android.global.education.domain.broadcast.ReadAllRepliesUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.SendRealTimeReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.SendRealTimeReplyUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.SendReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.SendReplyUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.SetupSocketConUserCase;
import com.valvilor.android.global.education.domain.broadcast.SetupSocketConUserCase_Factory;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase_Factory;
import com.valvilor.android.global.education.factory.MainViewModelFactory;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationModule_ContributeClassChooseFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationModule_ContributeSaveDraftFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationViewModel;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailActivity;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailFragment;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailFragment_MembersInjector;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailModule_BroadcastDetailFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailModule_TeacherReply$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailViewModel;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailViewModel_Factory;
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplySheet;
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplySheet_MembersInjector;
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplyViewModel;
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplyViewModel_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed to AppModule_ProvideDateTimeUtilsFactory each time a fragment or sheet is injected.
   */
  private final AppModule appModule;

  /**
   * This provider is shared by every subcomponent and is copied into their factories when their
   * initialize runs, so it must be set before any subcomponent is created.
   */
  private Provider<PreferenceStorage> providesPreferenceStorageProvider;

  private Provider<ArchiveApi> provideArchiveApi$app_hrlReleaseProvider;

  private Provider<MessageApi> provideMessageApi$app_hrlReleaseProvider;

  private Provider<WebSocketDataSource> webSocketDataSourceProvider;

  private Provider<BroadcastRepository> broadcastRepositoryProvider;

  /**
   * This is a non-static inner class, so it reads the outer component's providers and appModule
   * directly. BroadcastDetailActivitySubcomponentFactory builds one of these for each
   * BroadcastDetailActivity.
   */
  private final class BroadcastDetailActivitySubcomponentImpl implements ActivityBindingModule_BroadcastDetailActivity$app_hrlRelease.BroadcastDetailActivitySubcomponent {
    private Provider<BroadcastDetailModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent.Factory> broadcastDetailFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastDetailModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent.Factory> teacherReplySheetSubcomponentFactoryProvider;

    private Provider<LoadStudentsByBroadcastId> loadStudentsByBroadcastIdProvider;

    private Provider<ArchiveRepository> archiveRepositoryProvider;

    private Provider<ArchiveBroadCastUseCase> archiveBroadCastUseCaseProvider;

    private Provider<DeleteBroadcastUseCase> deleteBroadcastUseCaseProvider;

    private Provider<LoadBroadcastDetailUseCase> loadBroadcastDetailUseCaseProvider;

    private Provider<BroadcastDetailViewModel> broadcastDetailViewModelProvider;

    private Provider<GetReplyUseCase> getReplyUseCaseProvider;

    private Provider<SendReplyUseCase> sendReplyUseCaseProvider;

    private Provider<MakeDoneMessageUseCase> makeDoneMessageUseCaseProvider;

    private Provider<MakAsReadUseCase> makAsReadUseCaseProvider;

    private Provider<DeleteReplyUseCase> deleteReplyUseCaseProvider;

    /**
     * This provider is built from the shared preference storage but belongs to this activity
     * subcomponent alone. BroadcastCreationActivitySubcomponentImpl holds a separate one.
     */
    private Provider<PreferencesRepository> preferencesRepositoryProvider;

    private Provider<PreferencesUseCase> preferencesUseCaseProvider;

    private Provider<SetupSocketConUserCase> setupSocketConUserCaseProvider;

    private Provider<SendRealTimeReplyUseCase> sendRealTimeReplyUseCaseProvider;

    private Provider<DisposeRealTimeMessagingUseCase> disposeRealTimeMessagingUseCaseProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<ReadAllRepliesUseCase> readAllRepliesUseCaseProvider;

    private Provider<TeacherReplyViewModel> teacherReplyViewModelProvider;

    private BroadcastDetailActivitySubcomponentImpl(BroadcastDetailActivity activity) {
      initialize(activity);
    }

    /**
     * Providers are assigned in dependency order. Each one is created before any factory that
     * takes it: archiveRepository before archiveBroadCastUseCase, the preferences and message
     * repositories before their use cases, and every use case before the two view model factories.
     * Moving a line above something it depends on passes a still-null field.
     */
    private void initialize(final BroadcastDetailActivity broadcastDetailActivityParam) {
      // Each get() returns a new factory instance; nothing is cached here.
      this.broadcastDetailFragmentSubcomponentFactoryProvider = new Provider<BroadcastDetailModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent.Factory>() {
        @Override
        public BroadcastDetailModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent.Factory get() {
          return new BDM_BDF$_R_BroadcastDetailFragmentSubcomponentFactory();
        }
      };
      this.teacherReplySheetSubcomponentFactoryProvider = new Provider<BroadcastDetailModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent.Factory>() {
        @Override
        public BroadcastDetailModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent.Factory get() {
          return new BDM_TR$_R_TeacherReplySheetSubcomponentFactory();
        }
      };
      this.loadStudentsByBroadcastIdProvider = LoadStudentsByBroadcastId_Factory.create(broadcastRepositoryProvider);
      // ArchiveRepository_Factory.create receives the outer API and preference storage providers
      // as they are at this moment. Both outer fields must already be assigned when this
      // subcomponent is constructed, or the factory receives null.
      this.archiveRepositoryProvider = ArchiveRepository_Factory.create(provideArchiveApi$app_hrlReleaseProvider, providesPreferenceStorageProvider);
      this.archiveBroadCastUseCaseProvider = ArchiveBroadCastUseCase_Factory.create(archiveRepositoryProvider);
      this.deleteBroadcastUseCaseProvider = DeleteBroadcastUseCase_Factory.create(broadcastRepositoryProvider);
      this.loadBroadcastDetailUseCaseProvider = LoadBroadcastDetailUseCase_Factory.create(broadcastRepositoryProvider);
      this.broadcastDetailViewModelProvider = BroadcastDetailViewModel_Factory.create(loadStudentsByBroadcastIdProvider, archiveBroadCastUseCaseProvider, deleteBroadcastUseCaseProvider, loadBroadcastDetailUseCaseProvider);
      this.getReplyUseCaseProvider = GetReplyUseCase_Factory.create(broadcastRepositoryProvider);
      this.sendReplyUseCaseProvider = SendReplyUseCase_Factory.create(broadcastRepositoryProvider);
      this.makeDoneMessageUseCaseProvider = MakeDoneMessageUseCase_Factory.create(broadcastRepositoryProvider);
      this.makAsReadUseCaseProvider = MakAsReadUseCase_Factory.create(broadcastRepositoryProvider);
      this.deleteReplyUseCaseProvider = DeleteReplyUseCase_Factory.create(broadcastRepositoryProvider);
      this.preferencesRepositoryProvider = PreferencesRepository_Factory.create(providesPreferenceStorageProvider);
      this.preferencesUseCaseProvider = PreferencesUseCase_Factory.create(preferencesRepositoryProvider);
      this.setupSocketConUserCaseProvider = SetupSocketConUserCase_Factory.create(broadcastRepositoryProvider);
      this.sendRealTimeReplyUseCaseProvider = SendRealTimeReplyUseCase_Factory.create(broadcastRepositoryProvider);
      this.disposeRealTimeMessagingUseCaseProvider = DisposeRealTimeMessagingUseCase_Factory.create(broadcastRepositoryProvider);
      this.messageRepositoryProvider = MessageRepository_Factory.create(provideMessageApi$app_hrlReleaseProvider);
      this.readAllRepliesUseCaseProvider = ReadAllRepliesUseCase_Factory.create(messageRepositoryProvider);
      // TeacherReplyViewModel draws on ten use cases backed by three repositories: the broadcast
      // repository, the per-activity preferences repository and the message repository.
      this.teacherReplyViewModelProvider = TeacherReplyViewModel_Factory.create(getReplyUseCaseProvider, sendReplyUseCaseProvider, makeDoneMessageUseCaseProvider, makAsReadUseCaseProvider, deleteReplyUseCaseProvider, preferencesUseCaseProvider, setupSocketConUserCaseProvider, sendRealTimeReplyUseCaseProvider, disposeRealTimeMessagingUseCaseProvider, readAllRepliesUseCaseProvider);
    }

    @Override
    public void inject(BroadcastDetailActivity activity) {
      injectBroadcastDetailActivity(activity);
    }

    /**
     * The activity receives only the dispatching injector. View model factories, date-time utils
     * and the socket source go to the fragment and the sheet below.
     */
    private BroadcastDetailActivity injectBroadcastDetailActivity(BroadcastDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The capacity of 2 matches the two put calls; adding a view model means another put and a
      // larger size. The raw Provider casts are needed because a Provider of a concrete view model
      // is not a Provider<ViewModel> under Java generics.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(BroadcastDetailViewModel.class, ((Provider) broadcastDetailViewModelProvider)).put(TeacherReplyViewModel.class, ((Provider) teacherReplyViewModelProvider)).build();
    }

    /**
     * A new map and a new MainViewModelFactory are built on every call. The fragment and the reply
     * sheet therefore each get their own factory, both backed by the same two view model
     * providers.
     */
    private MainViewModelFactory getMainViewModelFactory() {
      return new MainViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private final class BDM_BDF$_R_BroadcastDetailFragmentSubcomponentFactory implements BroadcastDetailModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent.Factory {
      @Override
      public BroadcastDetailModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent create(BroadcastDetailFragment fragment) {
        // Preconditions.checkNotNull throws NullPointerException on a null fragment before any
        // subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new BDM_BDF$_R_BroadcastDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BDM_TR$_R_TeacherReplySheetSubcomponentFactory implements BroadcastDetailModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent.Factory {
      @Override
      public BroadcastDetailModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent create(TeacherReplySheet sheet) {
        // A null sheet fails here with NullPointerException.
        Preconditions.checkNotNull(sheet);
        return new BDM_TR$_R_TeacherReplySheetSubcomponentImpl(sheet);
      }
    }

    private final class BDM_BDF$_R_BroadcastDetailFragmentSubcomponentImpl implements BroadcastDetailModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent {
      private BDM_BDF$_R_BroadcastDetailFragmentSubcomponentImpl(BroadcastDetailFragment fragment) {
      }

      @Override
      public void inject(BroadcastDetailFragment fragment) {
        injectBroadcastDetailFragment(fragment);
      }

      private BroadcastDetailFragment injectBroadcastDetailFragment(BroadcastDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // provideDateTimeUtils is called on appModule at every injection rather than read from a
        // stored provider.
        BroadcastDetailFragment_MembersInjector.injectDataTimeUtils(instance, AppModule_ProvideDateTimeUtilsFactory.provideDateTimeUtils(appModule));
        BroadcastDetailFragment_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
        return instance;
      }
    }

    private final class BDM_TR$_R_TeacherReplySheetSubcomponentImpl implements BroadcastDetailModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent {
      private BDM_TR$_R_TeacherReplySheetSubcomponentImpl(TeacherReplySheet sheet) {
      }

      @Override
      public void inject(TeacherReplySheet sheet) {
        injectTeacherReplySheet(sheet);
      }

      private TeacherReplySheet injectTeacherReplySheet(TeacherReplySheet instance) {
        TeacherReplySheet_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
        // The same module method is used for the fragment, so both get their date-time utils from
        // appModule in the same way.
        TeacherReplySheet_MembersInjector.injectDateTimeUtils(instance, AppModule_ProvideDateTimeUtilsFactory.provideDateTimeUtils(appModule));
        // The sheet receives the WebSocketDataSource instance returned at injection time, not the
        // provider itself.
        TeacherReplySheet_MembersInjector.injectWebSocketDataSource(instance, webSocketDataSourceProvider.get());
        TeacherReplySheet_MembersInjector.injectFileUtils(instance, getFileUtils());
        TeacherReplySheet_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }

  private final class BroadcastDetailActivitySubcomponentFactory implements ActivityBindingModule_BroadcastDetailActivity$app_hrlRelease.BroadcastDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BroadcastDetailActivity$app_hrlRelease.BroadcastDetailActivitySubcomponent create(BroadcastDetailActivity activity) {
      // A null activity fails here with NullPointerException, before initialize runs.
      Preconditions.checkNotNull(activity);
      return new BroadcastDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This subcomponent keeps its own preferences repository and use case providers, separate from
   * the ones in BroadcastDetailActivitySubcomponentImpl.
   */
  private final class BroadcastCreationActivitySubcomponentImpl implements ActivityBindingModule_BroadcastCreationActivity$app_hrlRelease.BroadcastCreationActivitySubcomponent {
    private Provider<BroadcastCreationUseCase> broadcastCreationUseCaseProvider;

    private Provider<BroadcastCreationViewModel> broadcastCreationViewModelProvider;

    private Provider<BroadcastCreationModule_ContributeClassChooseFragment$app_hrlRelease.ClassChoosingFragmentSubcomponent.Factory> classChoosingFragmentSubcomponentFactoryProvider;

    private Provider<ClassRepository> classRepositoryProvider;

    private Provider<ClassUseCase> classUseCaseProvider;

    private Provider<FileUploadRepository> fileUploadRepositoryProvider;

    private Provider<PreferencesRepository> preferencesRepositoryProvider;

    private Provider<PreferencesUseCase> preferencesUseCaseProvider;

    private Provider<BroadcastCreationModule_ContributeSaveDraftFragment$app_hrlRelease.SaveDraftFragmentSubcomponent.Factory> saveDraftFragmentSubcomponentFactoryProvider;
  }
}
