package com.valvilor.android.global.education.di;

import androidx.lifecycle.ViewModel;
import com.valvilor.android.global.education.data.api.ArchiveApi;
import com.valvilor.android.global.education.data.preferences.PreferenceStorage;
import com.valvilor.android.global.education.data.repository.broadcast.ArchiveRepository;
import com.valvilor.android.global.education.data.repository.broadcast.ArchiveRepository_Factory;
import com.valvilor.android.global.education.data.repository.message.MessageRepository;
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository;
import com.valvilor.android.global.education.domain.broadcast.ArchiveBroadCastUseCase;
import com.valvilor.android.global.education.domain.broadcast.DeleteBroadcastUseCase;
import com.valvilor.android.global.education.domain.broadcast.DeleteReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.DisposeRealTimeMessagingUseCase;
import com.valvilor.android.global.education.domain.broadcast.GetReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.GetSeletedArchivedBroadcastPositionUseCase;
import com.valvilor.android.global.education.domain.broadcast.GetSeletedArchivedBroadcastPositionUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.LoadArchiveBroadcast;
import com.valvilor.android.global.education.domain.broadcast.LoadArchiveBroadcast_Factory;
import com.valvilor.android.global.education.domain.broadcast.LoadBroadcastDetailUseCase;
import com.valvilor.android.global.education.domain.broadcast.LoadStudentsByBroadcastId;
import com.valvilor.android.global.education.domain.broadcast.MakAsReadUseCase;
import com.valvilor.android.global.education.domain.broadcast.MakeDoneMessageUseCase;
import com.valvilor.android.global.education.domain.broadcast.ReadAllRepliesUseCase;
import com.valvilor.android.global.education.domain.broadcast.SaveSelectedArchivedBroadcastIdUseCase;
import com.valvilor.android.global.education.domain.broadcast.SaveSelectedArchivedBroadcastIdUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.SendRealTimeReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.SendReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.SetupSocketConUserCase;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase;
import com.valvilor.android.global.education.factory.MainViewModelFactory;
import com.valvilor.android.global.education.services.MainFirebaseMessageService;
import com.valvilor.android.global.education.services.ServiceModule_FirebaseMessagingService$app_hrlRelease;
import com.valvilor.android.global.education.ui.auth.AuthActivity;
import com.valvilor.android.global.education.ui.bookdetail.BookDetailActivity;
import com.valvilor.android.global.education.ui.booksearch.BookSearchActivity;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastActivity;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastFragment;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastFragment_MembersInjector;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastModule_ArchivedBroadcastFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastViewModel;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastViewModel_Factory;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationActivity;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailActivity;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailFragment;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailModule_BroadcastDetailFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailModule_TeacherReply$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailViewModel;
import com.valvilor.android.global.education.ui.main.MainActivity;
import com.valvilor.android.global.education.ui.qrscan.QRScanActivity;
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplySheet;
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplyViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. The activity and service factory providers held here are shared by every
 * activity subcomponent, so each activity's injector map can reach its siblings.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBindingModule_ArchivedBroadcastActivity$app_hrlRelease.ArchivedBroadcastActivitySubcomponent.Factory> archivedBroadcastActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AuthActivity$app_hrlRelease.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BookDetailActivity$app_hrlRelease.BookDetailActivitySubcomponent.Factory> bookDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BookSearchActivity$app_hrlRelease.BookSearchActivitySubcomponent.Factory> bookSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BroadcastCreationActivity$app_hrlRelease.BroadcastCreationActivitySubcomponent.Factory> broadcastCreationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BroadcastDetailActivity$app_hrlRelease.BroadcastDetailActivitySubcomponent.Factory> broadcastDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity$app_hrlRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_FirebaseMessagingService$app_hrlRelease.MainFirebaseMessageServiceSubcomponent.Factory> mainFirebaseMessageServiceSubcomponentFactoryProvider;

  /**
   * Read when an archived-broadcast subcomponent is initialized, so it must be assigned before any
   * such subcomponent is built.
   */
  private Provider<ArchiveApi> provideArchiveApi$app_hrlReleaseProvider;

  private Provider<PreferenceStorage> providesPreferenceStorageProvider;

  private Provider<ActivityBindingModule_QrScanActivity$app_hrlRelease.QRScanActivitySubcomponent.Factory> qRScanActivitySubcomponentFactoryProvider;

  /**
   * Held so that each fragment injection can call the module's provider method directly. Nothing
   * caches that result.
   */
  private final AppModule appModule;

  /**
   * Each create() call builds a new subcomponent. Nothing is shared between two instances of the
   * same activity.
   */
  private final class ArchivedBroadcastActivitySubcomponentFactory implements ActivityBindingModule_ArchivedBroadcastActivity$app_hrlRelease.ArchivedBroadcastActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ArchivedBroadcastActivity$app_hrlRelease.ArchivedBroadcastActivitySubcomponent create(ArchivedBroadcastActivity activity) {
      // A null activity throws a NullPointerException here, before any wiring runs.
      Preconditions.checkNotNull(activity);
      return new ArchivedBroadcastActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-activity graph for the archive screen. Its fragment subcomponent reads the providers below
   * through the enclosing instance.
   */
  private final class ArchivedBroadcastActivitySubcomponentImpl implements ActivityBindingModule_ArchivedBroadcastActivity$app_hrlRelease.ArchivedBroadcastActivitySubcomponent {
    private Provider<ArchivedBroadcastModule_ArchivedBroadcastFragment$app_hrlRelease.ArchivedBroadcastFragmentSubcomponent.Factory> archivedBroadcastFragmentSubcomponentFactoryProvider;

    private Provider<LoadArchiveBroadcast> loadArchiveBroadcastProvider;

    private Provider<ArchiveRepository> archiveRepositoryProvider;

    private Provider<GetSeletedArchivedBroadcastPositionUseCase> getSeletedArchivedBroadcastPositionUseCaseProvider;

    private Provider<SaveSelectedArchivedBroadcastIdUseCase> saveSelectedArchivedBroadcastIdUseCaseProvider;

    private Provider<ArchivedBroadcastViewModel> archivedBroadcastViewModelProvider;

    /**
     * The activity is only passed on to initialize(), and the graph keeps no reference to it.
     */
    private ArchivedBroadcastActivitySubcomponentImpl(ArchivedBroadcastActivity activity) {
      initialize(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Sized for exactly these ten entries. This map covers every root activity and the service,
      // plus ArchivedBroadcastFragment. A class that is not listed here cannot be injected through
      // this activity's injector.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(BookDetailActivity.class, (Provider) bookDetailActivitySubcomponentFactoryProvider).put(BookSearchActivity.class, (Provider) bookSearchActivitySubcomponentFactoryProvider).put(QRScanActivity.class, (Provider) qRScanActivitySubcomponentFactoryProvider).put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider).put(BroadcastCreationActivity.class, (Provider) broadcastCreationActivitySubcomponentFactoryProvider).put(BroadcastDetailActivity.class, (Provider) broadcastDetailActivitySubcomponentFactoryProvider).put(ArchivedBroadcastActivity.class, (Provider) archivedBroadcastActivitySubcomponentFactoryProvider).put(MainFirebaseMessageService.class, (Provider) mainFirebaseMessageServiceSubcomponentFactoryProvider).put(ArchivedBroadcastFragment.class, (Provider) archivedBroadcastFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new map and a new injector are built on every call. The second, string-keyed map is
      // always empty, so lookups go by class only.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // This factory can resolve only ArchivedBroadcastViewModel. Any other view model needs its
      // own entry in this map.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ArchivedBroadcastViewModel.class, (Provider) archivedBroadcastViewModelProvider);
    }

    private MainViewModelFactory getMainViewModelFactory() {
      // A new factory is built for each call, and it wraps the single-entry map above.
      return new MainViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ArchivedBroadcastActivity activity) {
      // get() returns a new factory every time. That is harmless, because the factory keeps no
      // state of its own.
      this.archivedBroadcastFragmentSubcomponentFactoryProvider = new Provider<ArchivedBroadcastModule_ArchivedBroadcastFragment$app_hrlRelease.ArchivedBroadcastFragmentSubcomponent.Factory>() {
        @Override
        public ArchivedBroadcastModule_ArchivedBroadcastFragment$app_hrlRelease.ArchivedBroadcastFragmentSubcomponent.Factory get() {
          return new ABM_ABF$_R_ArchivedBroadcastFragmentSubcomponentFactory();
        }
      };
      // This must come before the three use-case providers. Each of them captures this field's
      // value when it is created, so moving this line later would hand them null.
      this.archiveRepositoryProvider = ArchiveRepository_Factory.create(DaggerAppComponent.this.provideArchiveApi$app_hrlReleaseProvider, DaggerAppComponent.this.providesPreferenceStorageProvider);
      // The load, position and save use cases all draw from the same repository provider.
      this.loadArchiveBroadcastProvider = LoadArchiveBroadcast_Factory.create(archiveRepositoryProvider);
      this.getSeletedArchivedBroadcastPositionUseCaseProvider = GetSeletedArchivedBroadcastPositionUseCase_Factory.create(archiveRepositoryProvider);
      this.saveSelectedArchivedBroadcastIdUseCaseProvider = SaveSelectedArchivedBroadcastIdUseCase_Factory.create(archiveRepositoryProvider);
      // This must come last, because it captures all three use-case providers assigned above.
      this.archivedBroadcastViewModelProvider = ArchivedBroadcastViewModel_Factory.create(loadArchiveBroadcastProvider, getSeletedArchivedBroadcastPositionUseCaseProvider, saveSelectedArchivedBroadcastIdUseCaseProvider);
    }

    @Override
    public void inject(ArchivedBroadcastActivity activity) {
      injectArchivedBroadcastActivity(activity);
    }

    private ArchivedBroadcastActivity injectArchivedBroadcastActivity(ArchivedBroadcastActivity instance) {
      // The activity receives this graph's dispatching injector. That lets its fragments look
      // themselves up in the map above.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Like the activity factory, this rejects a null fragment and then returns a new subcomponent.
     */
    private final class ABM_ABF$_R_ArchivedBroadcastFragmentSubcomponentFactory implements ArchivedBroadcastModule_ArchivedBroadcastFragment$app_hrlRelease.ArchivedBroadcastFragmentSubcomponent.Factory {
      @Override
      public ArchivedBroadcastModule_ArchivedBroadcastFragment$app_hrlRelease.ArchivedBroadcastFragmentSubcomponent create(ArchivedBroadcastFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ABM_ABF$_R_ArchivedBroadcastFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ABM_ABF$_R_ArchivedBroadcastFragmentSubcomponentImpl implements ArchivedBroadcastModule_ArchivedBroadcastFragment$app_hrlRelease.ArchivedBroadcastFragmentSubcomponent {
      /**
       * The fragment argument is not used. Everything is supplied again in
       * injectArchivedBroadcastFragment.
       */
      private ABM_ABF$_R_ArchivedBroadcastFragmentSubcomponentImpl(ArchivedBroadcastFragment fragment) {
      }

      @Override
      public void inject(ArchivedBroadcastFragment fragment) {
        injectArchivedBroadcastFragment(fragment);
      }

      private ArchivedBroadcastFragment injectArchivedBroadcastFragment(
          ArchivedBroadcastFragment instance) {
        // The fragment shares the activity's injector map, so any child it injects is resolved
        // against the same ten entries.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ArchivedBroadcastActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The module method is called on every injection, so each fragment instance gets whatever
        // that call returns.
        ArchivedBroadcastFragment_MembersInjector.injectDateTimeUtils(instance, AppModule_ProvideDateTimeUtilsFactory.provideDateTimeUtils(DaggerAppComponent.this.appModule));
        // Each fragment gets its own factory instance, built over the shared view-model provider.
        ArchivedBroadcastFragment_MembersInjector.injectVmFactory(instance, ArchivedBroadcastActivitySubcomponentImpl.this.getMainViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Per-activity graph for the broadcast detail screen. It follows the same pattern as the archive
   * graph but has a larger set of use cases.
   */
  private final class BroadcastDetailActivitySubcomponentImpl implements ActivityBindingModule_BroadcastDetailActivity$app_hrlRelease.BroadcastDetailActivitySubcomponent {
    private Provider<BroadcastDetailModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent.Factory> broadcastDetailFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastDetailModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent.Factory> teacherReplySheetSubcomponentFactoryProvider;

    private Provider<PreferencesRepository> preferencesRepositoryProvider;

    private Provider<PreferencesUseCase> preferencesUseCaseProvider;

    private Provider<SetupSocketConUserCase> setupSocketConUserCaseProvider;

    private Provider<DisposeRealTimeMessagingUseCase> disposeRealTimeMessagingUseCaseProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<SendRealTimeReplyUseCase> sendRealTimeReplyUseCaseProvider;

    private Provider<GetReplyUseCase> getReplyUseCaseProvider;

    private Provider<DeleteReplyUseCase> deleteReplyUseCaseProvider;

    private Provider<SendReplyUseCase> sendReplyUseCaseProvider;

    private Provider<ReadAllRepliesUseCase> readAllRepliesUseCaseProvider;

    private Provider<LoadBroadcastDetailUseCase> loadBroadcastDetailUseCaseProvider;

    private Provider<DeleteBroadcastUseCase> deleteBroadcastUseCaseProvider;

    private Provider<TeacherReplyViewModel> teacherReplyViewModelProvider;

    /**
     * This is separate from the archive screen's repository provider. The two activity graphs
     * share no providers below the root.
     */
    private Provider<ArchiveRepository> archiveRepositoryProvider;

    private Provider<ArchiveBroadCastUseCase> archiveBroadCastUseCaseProvider;

    private Provider<LoadStudentsByBroadcastId> loadStudentsByBroadcastIdProvider;

    private Provider<MakeDoneMessageUseCase> makeDoneMessageUseCaseProvider;

    private Provider<MakAsReadUseCase> makAsReadUseCaseProvider;

    private Provider<BroadcastDetailViewModel> broadcastDetailViewModelProvider;

    /**
     * Wiring happens once, here in the constructor. Every provider field is therefore set before
     * inject can be called.
     */
    private BroadcastDetailActivitySubcomponentImpl(BroadcastDetailActivity activity) {
      initialize(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Sized for these eleven entries: the root set plus BroadcastDetailFragment and
      // TeacherReplySheet. ArchivedBroadcastFragment is absent, so it cannot be injected from this
      // screen.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(BookDetailActivity.class, (Provider) bookDetailActivitySubcomponentFactoryProvider).put(BookSearchActivity.class, (Provider) bookSearchActivitySubcomponentFactoryProvider).put(QRScanActivity.class, (Provider) qRScanActivitySubcomponentFactoryProvider).put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider).put(BroadcastCreationActivity.class, (Provider) broadcastCreationActivitySubcomponentFactoryProvider).put(BroadcastDetailActivity.class, (Provider) broadcastDetailActivitySubcomponentFactoryProvider).put(ArchivedBroadcastActivity.class, (Provider) archivedBroadcastActivitySubcomponentFactoryProvider).put(MainFirebaseMessageService.class, (Provider) mainFirebaseMessageServiceSubcomponentFactoryProvider).put(BroadcastDetailFragment.class, (Provider) broadcastDetailFragmentSubcomponentFactoryProvider).put(TeacherReplySheet.class, (Provider) teacherReplySheetSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // As in the archive graph, a new injector is built on each call, with an empty string-keyed
      // map.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }
}
