package com.valvilor.android.global.education.di;

import androidx.lifecycle.ViewModel;
import com.valvilor.android.global.education.data.repository.account.UserRepository;
import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;
import com.valvilor.android.global.education.domain.broadcast.GetLastNavigatedFragmentIndexUseCase;
import com.valvilor.android.global.education.domain.broadcast.LoadStudentsByBroadcastId;
import com.valvilor.android.global.education.domain.broadcast.SaveLastNavigatedFragmentIndexUseCase;
import com.valvilor.android.global.education.domain.broadcast.SaveSelectedBroadcastIdUseCase;
import com.valvilor.android.global.education.domain.broadcast.UploadFileUseCase;
import com.valvilor.android.global.education.domain.firebasetoken.UnregisterFirebaseTokenUseCase;
import com.valvilor.android.global.education.domain.user.UserProfileUseCase;
import com.valvilor.android.global.education.factory.MainViewModelFactory;
import com.valvilor.android.global.education.services.MainFirebaseMessageService;
import com.valvilor.android.global.education.services.ServiceModule_FirebaseMessagingService$app_hrlRelease;
import com.valvilor.android.global.education.ui.account.AccountFragment;
import com.valvilor.android.global.education.ui.account.AccountModule_ContributeAccountFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.account.AccountModule_ContributeChangePasswordFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.account.AccountModule_ContributeProfileEditFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.account.AccountViewModel;
import com.valvilor.android.global.education.ui.account.ChangePwdBottomSheetFragment;
import com.valvilor.android.global.education.ui.account.ProfileEditBottomSheetFragment;
import com.valvilor.android.global.education.ui.auth.AuthActivity;
import com.valvilor.android.global.education.ui.bookdetail.BookDetailActivity;
import com.valvilor.android.global.education.ui.booksearch.BookSearchActivity;
import com.valvilor.android.global.education.ui.broadcast.BroadcastFragment;
import com.valvilor.android.global.education.ui.broadcast.BroadcastListFragment;
import com.valvilor.android.global.education.ui.broadcast.BroadcastListViewModel;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_ArchivedBroadcastFragment;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_BroadcastDetailFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_BroadcastFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_BroadcastListFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_TeacherReply$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastViewModel;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastActivity;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastFragment;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastViewModel;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationActivity;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailActivity;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailFragment;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailViewModel;
import com.valvilor.android.global.education.ui.home.HomeFragment;
import com.valvilor.android.global.education.ui.home.HomeModule_ContributeHomeFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.home.HomeViewModel;
import com.valvilor.android.global.education.ui.main.MainActivity;
import com.valvilor.android.global.education.ui.main.MainViewModel;
import com.valvilor.android.global.education.ui.main.TermOfServiceFragment;
import com.valvilor.android.global.education.ui.message.ArchiveMessageFragment;
import com.valvilor.android.global.education.ui.message.ArchivedMessageDialogFragment;
import com.valvilor.android.global.education.ui.message.MessageFragment;
import com.valvilor.android.global.education.ui.message.MessageListFragment;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeArchivedMessageDialogFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeArchivedMessageFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeMessageDetailDialogFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeMessageDetailFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeMessageFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeMessageListFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageViewModel;
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailDialogFragment;
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailFragment;
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailViewModel;
import com.valvilor.android.global.education.ui.qrscan.QRScanActivity;
import com.valvilor.android.global.education.ui.reader.ReaderFragment;
import com.valvilor.android.global.education.ui.reader.ReaderModule_ContributeReaderFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.reader.ReaderModule_ContributeViewAllFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.reader.ReaderViewModel;
import com.valvilor.android.global.education.ui.reader.ViewAllBottomSheetFragment;
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplySheet;
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplyViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root object graph of the app. Each provider field hands out the subcomponent factory for one
 * activity or service, and those fields are read later through this component's instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Non-final so they can be assigned after construction. Until then each is null, and anything
   * that reads it sees null.
   */
  private Provider<ActivityBindingModule_ArchivedBroadcastActivity$app_hrlRelease
      .ArchivedBroadcastActivitySubcomponent
      .Factory>
      archivedBroadcastActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AuthActivity$app_hrlRelease
      .AuthActivitySubcomponent
      .Factory>
      authActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BookDetailActivity$app_hrlRelease
      .BookDetailActivitySubcomponent
      .Factory>
      bookDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BookSearchActivity$app_hrlRelease
      .BookSearchActivitySubcomponent
      .Factory>
      bookSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BroadcastCreationActivity$app_hrlRelease
      .BroadcastCreationActivitySubcomponent
      .Factory>
      broadcastCreationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BroadcastDetailActivity$app_hrlRelease
      .BroadcastDetailActivitySubcomponent
      .Factory>
      broadcastDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity$app_hrlRelease
      .MainActivitySubcomponent
      .Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_FirebaseMessagingService$app_hrlRelease
      .MainFirebaseMessageServiceSubcomponent
      .Factory>
      mainFirebaseMessageServiceSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_QrScanActivity$app_hrlRelease
      .QRScanActivitySubcomponent
      .Factory>
      qRScanActivitySubcomponentFactoryProvider;

  /**
   * Non-static inner class, so it can read the outer component's activity and service factory
   * providers through DaggerAppComponent.this. Its own fields cover only the fragments and objects
   * scoped to one MainActivity.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$app_hrlRelease.MainActivitySubcomponent {
    private Provider<AccountModule_ContributeAccountFragment$app_hrlRelease
        .AccountFragmentSubcomponent
        .Factory>
        accountFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastModule_ArchivedBroadcastFragment
        .ArchivedBroadcastFragmentSubcomponent
        .Factory>
        archivedBroadcastFragmentSubcomponentFactoryProvider;

    private Provider<MessageModule_ContributeArchivedMessageFragment$app_hrlRelease
        .ArchiveMessageFragmentSubcomponent
        .Factory>
        archiveMessageFragmentSubcomponentFactoryProvider;

    private Provider<MessageModule_ContributeArchivedMessageDialogFragment$app_hrlRelease
        .ArchivedMessageDialogFragmentSubcomponent
        .Factory>
        archivedMessageDialogFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastModule_BroadcastDetailFragment$app_hrlRelease
        .BroadcastDetailFragmentSubcomponent
        .Factory>
        broadcastDetailFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastModule_BroadcastFragment$app_hrlRelease
        .BroadcastFragmentSubcomponent
        .Factory>
        broadcastFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastModule_BroadcastListFragment$app_hrlRelease
        .BroadcastListFragmentSubcomponent
        .Factory>
        broadcastListFragmentSubcomponentFactoryProvider;

    private Provider<AccountModule_ContributeChangePasswordFragment$app_hrlRelease
        .ChangePwdBottomSheetFragmentSubcomponent
        .Factory>
        changePwdBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_ContributeHomeFragment$app_hrlRelease
        .HomeFragmentSubcomponent
        .Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<MessageModule_ContributeMessageDetailDialogFragment$app_hrlRelease
        .MessageDetailDialogFragmentSubcomponent
        .Factory>
        messageDetailDialogFragmentSubcomponentFactoryProvider;

    private Provider<MessageModule_ContributeMessageDetailFragment$app_hrlRelease
        .MessageDetailFragmentSubcomponent
        .Factory>
        messageDetailFragmentSubcomponentFactoryProvider;

    private Provider<MessageModule_ContributeMessageFragment$app_hrlRelease
        .MessageFragmentSubcomponent
        .Factory>
        messageFragmentSubcomponentFactoryProvider;

    private Provider<MessageModule_ContributeMessageListFragment$app_hrlRelease
        .MessageListFragmentSubcomponent
        .Factory>
        messageListFragmentSubcomponentFactoryProvider;

    private Provider<AccountModule_ContributeProfileEditFragment$app_hrlRelease
        .ProfileEditBottomSheetFragmentSubcomponent
        .Factory>
        profileEditBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<ReaderModule_ContributeReaderFragment$app_hrlRelease
        .ReaderFragmentSubcomponent
        .Factory>
        readerFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastModule_TeacherReply$app_hrlRelease
        .TeacherReplySheetSubcomponent
        .Factory>
        teacherReplySheetSubcomponentFactoryProvider;

    /**
     * Providers for the use cases and repository shared by this subcomponent's bindings. Like the
     * factory fields, they hold null until initialize runs.
     */
    private Provider<UnregisterFirebaseTokenUseCase> unregisterFirebaseTokenUseCaseProvider;

    private Provider<UploadFileUseCase> uploadFileUseCaseProvider;

    private Provider<UserProfileUseCase> userProfileUseCaseProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<ReaderModule_ContributeViewAllFragment$app_hrlRelease
        .ViewAllBottomSheetFragmentSubcomponent
        .Factory>
        viewAllBottomSheetFragmentSubcomponentFactoryProvider;

    /**
     * The activity instance is passed on to initialize, which fills the provider fields. Nothing
     * else is stored directly by the constructor.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivity) {

      // This must stay the constructor's last step. The map builders below read the provider
      // fields when they are called, and a field not yet set would go into a map as null.
      initialize(mainActivity);
    }

    /**
     * Maps each injectable class to the provider of its injector factory. It mixes the outer
     * component's 9 activity and service factories with this subcomponent's 18 fragment factories,
     * so a class has one entry whichever level supplies it. A class missing from this map cannot
     * be injected through the dispatcher built from it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 27 is the entry count: 9 outer factories plus 18 fragment factories. Add or remove a put
      // and update this number, or the map is sized for the wrong count. Each key class must
      // appear once, since a map keeps only one value per key. The raw Provider casts are needed
      // because Java generics are invariant. A Provider of a specific Factory subtype is not a
      // Provider<AndroidInjector.Factory<?>>, even though every such factory is one.
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(27)
          .put(
              MainActivity.class,
              (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(
              BookDetailActivity.class,
              (Provider) DaggerAppComponent.this.bookDetailActivitySubcomponentFactoryProvider)
          .put(
              BookSearchActivity.class,
              (Provider) DaggerAppComponent.this.bookSearchActivitySubcomponentFactoryProvider)
          .put(
              QRScanActivity.class,
              (Provider) DaggerAppComponent.this.qRScanActivitySubcomponentFactoryProvider)
          .put(
              AuthActivity.class,
              (Provider) DaggerAppComponent.this.authActivitySubcomponentFactoryProvider)
          .put(
              BroadcastCreationActivity.class,
              (Provider) DaggerAppComponent.this.broadcastCreationActivitySubcomponentFactoryProvider)
          .put(
              BroadcastDetailActivity.class,
              (Provider) DaggerAppComponent.this.broadcastDetailActivitySubcomponentFactoryProvider)
          .put(
              ArchivedBroadcastActivity.class,
              (Provider)
                  DaggerAppComponent.this.archivedBroadcastActivitySubcomponentFactoryProvider)
          .put(
              MainFirebaseMessageService.class,
              (Provider)
                  DaggerAppComponent.this.mainFirebaseMessageServiceSubcomponentFactoryProvider)
          .put(ReaderFragment.class, (Provider) readerFragmentSubcomponentFactoryProvider)
          .put(
              ViewAllBottomSheetFragment.class,
              (Provider) viewAllBottomSheetFragmentSubcomponentFactoryProvider)
          .put(AccountFragment.class, (Provider) accountFragmentSubcomponentFactoryProvider)
          .put(
              ProfileEditBottomSheetFragment.class,
              (Provider) profileEditBottomSheetFragmentSubcomponentFactoryProvider)
          .put(
              ChangePwdBottomSheetFragment.class,
              (Provider) changePwdBottomSheetFragmentSubcomponentFactoryProvider)
          .put(BroadcastListFragment.class, (Provider) broadcastListFragmentSubcomponentFactoryProvider)
          .put(BroadcastFragment.class, (Provider) broadcastFragmentSubcomponentFactoryProvider)
          .put(
              BroadcastDetailFragment.class, (Provider) broadcastDetailFragmentSubcomponentFactoryProvider)
          .put(TeacherReplySheet.class, (Provider) teacherReplySheetSubcomponentFactoryProvider)
          .put(
              ArchivedBroadcastFragment.class,
              (Provider) archivedBroadcastFragmentSubcomponentFactoryProvider)
          .put(MessageFragment.class, (Provider) messageFragmentSubcomponentFactoryProvider)
          .put(MessageListFragment.class, (Provider) messageListFragmentSubcomponentFactoryProvider)
          .put(
              ArchivedMessageDialogFragment.class,
              (Provider) archivedMessageDialogFragmentSubcomponentFactoryProvider)
          .put(ArchiveMessageFragment.class, (Provider) archiveMessageFragmentSubcomponentFactoryProvider)
          .put(
              MessageDetailDialogFragment.class,
              (Provider) messageDetailDialogFragmentSubcomponentFactoryProvider)
          .put(MessageDetailFragment.class, (Provider) messageDetailFragmentSubcomponentFactoryProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
          .put(
              TermOfServiceFragment.class,
              (Provider) termOfServiceFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a new dispatcher and a new map on every call. When asked to inject an instance whose
     * class has no entry, DispatchingAndroidInjector throws IllegalArgumentException rather than
     * skipping it.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second argument is the map keyed by class name. It is empty here, so lookup depends
      // entirely on the class-keyed map above.
      return DispatchingAndroidInjector_Factory
          .newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Keyed by ViewModel class. The values are providers rather than instances, so a ViewModel is
     * only created when the factory asks for it.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // 11 is the number of ViewModel entries below. Keep it in step when a ViewModel is added or
      // removed. The raw casts are here for the same generics reason as in the injector map.
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(11)
          .put(ReaderViewModel.class, (Provider) readerViewModelProvider)
          .put(AccountViewModel.class, (Provider) accountViewModelProvider)
          .put(ArchivedBroadcastViewModel.class, (Provider) archivedBroadcastViewModelProvider)
          .put(BroadcastViewModel.class, (Provider) broadcastViewModelProvider)
          .put(BroadcastDetailViewModel.class, (Provider) broadcastDetailViewModelProvider)
          .put(TeacherReplyViewModel.class, (Provider) teacherReplyViewModelProvider)
          .put(BroadcastListViewModel.class, (Provider) broadcastListViewModelProvider)
          .put(MessageViewModel.class, (Provider) messageViewModelProvider)
          .put(MessageDetailViewModel.class, (Provider) messageDetailViewModelProvider)
          .put(HomeViewModel.class, (Provider) homeViewModelProvider)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .build();
    }

    /**
     * Each call builds a new factory around a new copy of the ViewModel map. Factories are
     * therefore not shared between callers, but they all draw on the same provider fields.
     */
    private MainViewModelFactory getMainViewModelFactory() {
      return new MainViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each of these four helpers constructs a new use case on every call. No use case instance is
     * shared between ViewModels. Each one takes whatever broadcastRepositoryProvider returns at
     * the moment it is called.
     */
    private GetLastNavigatedFragmentIndexUseCase getGetLastNavigatedFragmentIndexUseCase() {
      return new GetLastNavigatedFragmentIndexUseCase(
          (BroadcastRepository) broadcastRepositoryProvider.get());
    }

    private SaveLastNavigatedFragmentIndexUseCase getSaveLastNavigatedFragmentIndexUseCase() {
      return new SaveLastNavigatedFragmentIndexUseCase(
          (BroadcastRepository) broadcastRepositoryProvider.get());
    }

    private SaveSelectedBroadcastIdUseCase getSaveSelectedBroadcastIdUseCase() {
      return new SaveSelectedBroadcastIdUseCase((BroadcastRepository) broadcastRepositoryProvider.get());
    }

    private LoadStudentsByBroadcastId getLoadStudentsByBroadcastId() {
      return new LoadStudentsByBroadcastId(
          (BroadcastRepository) broadcastRepositoryProvider.get());
    }

    /**
     * Arguments are passed by position. If the BroadcastViewModel constructor reorders its
     * parameters, this call has to be reordered to match. Each call builds four fresh use cases.
     */
    private BroadcastViewModel getBroadcastViewModel() {
      return new BroadcastViewModel(
          getGetLastNavigatedFragmentIndexUseCase(),
          getSaveLastNavigatedFragmentIndexUseCase(),
          getSaveSelectedBroadcastIdUseCase(),
          getLoadStudentsByBroadcastId());
    }
  }
}
