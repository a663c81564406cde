package com.valvilor.android.global.education.di;

import androidx.lifecycle.ViewModel;
import com.valvilor.android.global.education.data.api.BroadcastApi;
import com.valvilor.android.global.education.data.api.FileUploadApi;
import com.valvilor.android.global.education.data.preferences.PreferenceStorage;
import com.valvilor.android.global.education.data.repository.auth.AuthRepository;
import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;
import com.valvilor.android.global.education.data.repository.broadcast.ClassRepository;
import com.valvilor.android.global.education.data.repository.broadcast.ClassRepository_Factory;
import com.valvilor.android.global.education.data.repository.broadcast.FileUploadRepository;
import com.valvilor.android.global.education.data.repository.broadcast.FileUploadRepository_Factory;
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository;
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository_Factory;
import com.valvilor.android.global.education.domain.broadcast.BroadcastCreationUseCase;
import com.valvilor.android.global.education.domain.broadcast.BroadcastCreationUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.ClassUseCase;
import com.valvilor.android.global.education.domain.broadcast.ClassUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.UploadFileUseCase;
import com.valvilor.android.global.education.domain.broadcast.UploadFileUseCase_Factory;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase_Factory;
import com.valvilor.android.global.education.domain.siginin.DoSignInUserCase;
import com.valvilor.android.global.education.domain.signup.DoSignUpUseCase;
import com.valvilor.android.global.education.factory.MainViewModelFactory;
import com.valvilor.android.global.education.services.MainFirebaseMessageService;
import com.valvilor.android.global.education.services.ServiceModule_FirebaseMessagingService$app_hrlRelease;
import com.valvilor.android.global.education.ui.auth.AuthActivity;
import com.valvilor.android.global.education.ui.bookdetail.BookDetailActivity;
import com.valvilor.android.global.education.ui.booksearch.BookSearchActivity;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastActivity;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationActivity;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationActivity_MembersInjector;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationModule_ContributeClassChooseFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationModule_ContributeSaveDraftFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationModule_ContributeStudentSelectionFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationViewModel;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationViewModel_Factory;
import com.valvilor.android.global.education.ui.broadcast.creation.ClassChoosingFragment;
import com.valvilor.android.global.education.ui.broadcast.creation.ClassChoosingFragment_MembersInjector;
import com.valvilor.android.global.education.ui.broadcast.creation.SaveDraftFragment;
import com.valvilor.android.global.education.ui.broadcast.creation.SaveDraftFragment_MembersInjector;
import com.valvilor.android.global.education.ui.broadcast.creation.StudentSelectionFragment;
import com.valvilor.android.global.education.ui.broadcast.creation.StudentSelectionFragment_MembersInjector;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailActivity;
import com.valvilor.android.global.education.ui.main.MainActivity;
import com.valvilor.android.global.education.ui.qrscan.QRScanActivity;
import com.valvilor.android.global.education.ui.signin.SignInModule_ContributeClaimCodeFragment$app_hrlRelease;
import com.valvilor.android.global.education.utils.FileUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide providers, and the inner subcomponents read them through
 * DaggerAppComponent.this, so those fields must be set before any subcomponent is created.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PreferenceStorage> providesPreferenceStorageProvider;

  private final AppModule appModule;

  private Provider<ActivityBindingModule_MainActivity$app_hrlRelease.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BookDetailActivity$app_hrlRelease.BookDetailActivitySubcomponent.Factory>
      bookDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BookSearchActivity$app_hrlRelease.BookSearchActivitySubcomponent.Factory>
      bookSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_QrScanActivity$app_hrlRelease.QRScanActivitySubcomponent.Factory>
      qRScanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AuthActivity$app_hrlRelease.AuthActivitySubcomponent.Factory>
      authActivitySubcomponentFactoryProvider;

  private Provider<BroadcastApi> provideBroadcastApi$app_hrlReleaseProvider;

  private Provider<BroadcastRepository> broadcastRepositoryProvider;

  private Provider<FileUploadApi> providePhotoUploadApi$app_hrlReleaseProvider;

  private Provider<FileUtils> provideFileUtilsProvider;

  private Provider<ActivityBindingModule_BroadcastCreationActivity$app_hrlRelease.BroadcastCreationActivitySubcomponent.Factory>
      broadcastCreationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BroadcastDetailActivity$app_hrlRelease.BroadcastDetailActivitySubcomponent.Factory>
      broadcastDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ArchivedBroadcastActivity$app_hrlRelease.ArchivedBroadcastActivitySubcomponent.Factory>
      archivedBroadcastActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_FirebaseMessagingService$app_hrlRelease.MainFirebaseMessageServiceSubcomponent.Factory>
      mainFirebaseMessageServiceSubcomponentFactoryProvider;

  /**
   * Per-activity subcomponent for BroadcastCreationActivity. It builds its own repository,
   * use-case and ViewModel providers on top of the outer component's API, storage and file
   * providers, and creates the subcomponents for the three fragments the activity hosts.
   */
  private final class BroadcastCreationActivitySubcomponentImpl
      implements ActivityBindingModule_BroadcastCreationActivity$app_hrlRelease
      .BroadcastCreationActivitySubcomponent {
    private Provider<BroadcastCreationModule_ContributeClassChooseFragment$app_hrlRelease
        .ClassChoosingFragmentSubcomponent.Factory>
        classChoosingFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastCreationModule_ContributeStudentSelectionFragment$app_hrlRelease
        .StudentSelectionFragmentSubcomponent.Factory>
        studentSelectionFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastCreationModule_ContributeSaveDraftFragment$app_hrlRelease
        .SaveDraftFragmentSubcomponent.Factory>
        saveDraftFragmentSubcomponentFactoryProvider;

    private Provider<ClassRepository> classRepositoryProvider;

    private Provider<ClassUseCase> classUseCaseProvider;

    private Provider<BroadcastCreationUseCase> broadcastCreationUseCaseProvider;

    private Provider<FileUploadRepository> fileUploadRepositoryProvider;

    private Provider<UploadFileUseCase> uploadFileUseCaseProvider;

    private Provider<PreferencesRepository> preferencesRepositoryProvider;

    private Provider<PreferencesUseCase> preferencesUseCaseProvider;

    private Provider<BroadcastCreationViewModel> broadcastCreationViewModelProvider;

    /**
     * All provider wiring happens in initialize; the activity argument is used there only as a
     * parameter and is not stored.
     */
    private BroadcastCreationActivitySubcomponentImpl(
        BroadcastCreationActivity broadcastCreationActivityBuilder) {

      initialize(broadcastCreationActivityBuilder);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Expected size 12 matches the twelve put calls below; keep it in step when adding entries.
      // The map joins the app-wide activity and service factories with this activity's three
      // fragment factories, so the activity's injector can resolve its own fragments as well as
      // the outer types.
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(BookDetailActivity.class, (Provider) DaggerAppComponent.this.bookDetailActivitySubcomponentFactoryProvider)
          .put(BookSearchActivity.class, (Provider) DaggerAppComponent.this.bookSearchActivitySubcomponentFactoryProvider)
          .put(QRScanActivity.class, (Provider) DaggerAppComponent.this.qRScanActivitySubcomponentFactoryProvider)
          .put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentFactoryProvider)
          .put(BroadcastCreationActivity.class, (Provider) DaggerAppComponent.this.broadcastCreationActivitySubcomponentFactoryProvider)
          .put(BroadcastDetailActivity.class, (Provider) DaggerAppComponent.this.broadcastDetailActivitySubcomponentFactoryProvider)
          .put(ArchivedBroadcastActivity.class, (Provider) DaggerAppComponent.this.archivedBroadcastActivitySubcomponentFactoryProvider)
          .put(MainFirebaseMessageService.class, (Provider) DaggerAppComponent.this.mainFirebaseMessageServiceSubcomponentFactoryProvider)
          .put(ClassChoosingFragment.class, (Provider) classChoosingFragmentSubcomponentFactoryProvider)
          .put(StudentSelectionFragment.class, (Provider) studentSelectionFragmentSubcomponentFactoryProvider)
          .put(SaveDraftFragment.class, (Provider) saveDraftFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // No string-keyed injectors are bound, so only the class-keyed map above drives dispatch.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Only BroadcastCreationViewModel is registered, so a MainViewModelFactory built from this
     * map, including the ones handed to the fragments, has a provider for that one ViewModel class
     * and none other.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BroadcastCreationViewModel.class, (Provider)broadcastCreationViewModelProvider);
    }

    /**
     * Builds a new factory on every call, so the activity and each fragment get separate factory
     * objects that share the same ViewModel provider.
     */
    private MainViewModelFactory getMainViewModelFactory() {
      return new MainViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters: each _Factory.create call keeps the provider it is handed, so every
     * dependency field must be assigned before the line that passes it on. Moving
     * classRepositoryProvider below classUseCaseProvider, for example, would hand null to
     * ClassUseCase_Factory. The outer component's providers read here must already be set when
     * this subcomponent is constructed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BroadcastCreationActivity broadcastCreationActivityBuilder) {
      // Each get() returns a new factory instance; the factory holds no state, so callers see no
      // difference between instances.
      this.classChoosingFragmentSubcomponentFactoryProvider = new Provider<BroadcastCreationModule_ContributeClassChooseFragment$app_hrlRelease.ClassChoosingFragmentSubcomponent.Factory>() {
          @Override
          public BroadcastCreationModule_ContributeClassChooseFragment$app_hrlRelease.ClassChoosingFragmentSubcomponent.Factory get() {
        return new ClassChoosingFragmentSubcomponentFactory();
      }};

      this.studentSelectionFragmentSubcomponentFactoryProvider = new Provider<BroadcastCreationModule_ContributeStudentSelectionFragment$app_hrlRelease.StudentSelectionFragmentSubcomponent.Factory>() {
          @Override
          public BroadcastCreationModule_ContributeStudentSelectionFragment$app_hrlRelease.StudentSelectionFragmentSubcomponent.Factory get() {
        return new StudentSelectionFragmentSubcomponentFactory();
      }};

      this.saveDraftFragmentSubcomponentFactoryProvider = new Provider<BroadcastCreationModule_ContributeSaveDraftFragment$app_hrlRelease.SaveDraftFragmentSubcomponent.Factory>() {
          @Override
          public BroadcastCreationModule_ContributeSaveDraftFragment$app_hrlRelease.SaveDraftFragmentSubcomponent.Factory get() {
        return new SaveDraftFragmentSubcomponentFactory();
      }};

      // The result is not wrapped in any caching provider here, so each get() on the chain below
      // can build a new repository rather than reuse one.
      this.classRepositoryProvider =
              ClassRepository_Factory.create(
                      DaggerAppComponent.this.provideBroadcastApi$app_hrlReleaseProvider);

      this.classUseCaseProvider =
              ClassUseCase_Factory.create(classRepositoryProvider);

      this.broadcastCreationUseCaseProvider =
              BroadcastCreationUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);

      this.fileUploadRepositoryProvider =
              FileUploadRepository_Factory.create(
                      DaggerAppComponent.this.providePhotoUploadApi$app_hrlReleaseProvider, DaggerAppComponent.this.provideFileUtilsProvider);

      this.uploadFileUseCaseProvider =
              UploadFileUseCase_Factory.create(fileUploadRepositoryProvider);

      this.preferencesRepositoryProvider =
              PreferencesRepository_Factory.create(
                      DaggerAppComponent.this.providesPreferenceStorageProvider);

      this.preferencesUseCaseProvider =
              PreferencesUseCase_Factory.create(preferencesRepositoryProvider);

      // The four use-case providers must be assigned above before this line; the ViewModel
      // provider captures them as passed.
      this.broadcastCreationViewModelProvider =
              BroadcastCreationViewModel_Factory.create(
                      classUseCaseProvider,
                      broadcastCreationUseCaseProvider,
                      uploadFileUseCaseProvider,
                      preferencesUseCaseProvider);
    }

    /**
     * Entry point for injecting the activity; all work is in injectBroadcastCreationActivity.
     */
    @Override
    public void inject(BroadcastCreationActivity broadcastCreationActivity) {
      injectBroadcastCreationActivity(broadcastCreationActivity);
    }

    /**
     * Returns the same instance it was given, after all four members are set.
     */
    private BroadcastCreationActivity injectBroadcastCreationActivity(
        BroadcastCreationActivity instance) {
      // The dispatching injector goes in first; this activity's fragments are later injected
      // through it, using the fragment entries in the map above.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BroadcastCreationActivity_MembersInjector.injectVmFactory(
          instance, getMainViewModelFactory());
      // DateTimeUtils comes straight from the module method on each injection rather than through
      // a stored provider, so each activity instance receives the result of its own call.
      BroadcastCreationActivity_MembersInjector.injectDateTimeUtils(
          instance, AppModule_ProvideDateTimeUtilsFactory.provideDateTimeUtils(DaggerAppComponent.this.appModule));
      // FileUtils comes from the outer component, unlike DateTimeUtils, which is produced here
      // from appModule.
      BroadcastCreationActivity_MembersInjector.injectFileUtils(
          instance, DaggerAppComponent.this.getFileUtils());
      return instance;
    }

    private final class ClassChoosingFragmentSubcomponentFactory
        implements BroadcastCreationModule_ContributeClassChooseFragment$app_hrlRelease
            .ClassChoosingFragmentSubcomponent.Factory {
      @Override
      public BroadcastCreationModule_ContributeClassChooseFragment$app_hrlRelease
              .ClassChoosingFragmentSubcomponent
          create(ClassChoosingFragment classChoosingFragmentBuilder) {
        // Throws NullPointerException for a null fragment before a subcomponent is built.
        Preconditions.checkNotNull(classChoosingFragmentBuilder);
        return new ClassChoosingFragmentSubcomponentImpl(classChoosingFragmentBuilder);
      }
    }

    private final class StudentSelectionFragmentSubcomponentFactory
        implements BroadcastCreationModule_ContributeStudentSelectionFragment$app_hrlRelease
            .StudentSelectionFragmentSubcomponent.Factory {
      @Override
      public BroadcastCreationModule_ContributeStudentSelectionFragment$app_hrlRelease
              .StudentSelectionFragmentSubcomponent
          create(StudentSelectionFragment studentSelectionFragmentBuilder) {
        Preconditions.checkNotNull(studentSelectionFragmentBuilder);
        return new StudentSelectionFragmentSubcomponentImpl(studentSelectionFragmentBuilder);
      }
    }

    private final class SaveDraftFragmentSubcomponentFactory
        implements BroadcastCreationModule_ContributeSaveDraftFragment$app_hrlRelease
            .SaveDraftFragmentSubcomponent.Factory {
      @Override
      public BroadcastCreationModule_ContributeSaveDraftFragment$app_hrlRelease
              .SaveDraftFragmentSubcomponent
          create(SaveDraftFragment saveDraftFragmentBuilder) {
        Preconditions.checkNotNull(saveDraftFragmentBuilder);
        return new SaveDraftFragmentSubcomponentImpl(saveDraftFragmentBuilder);
      }
    }

    private final class ClassChoosingFragmentSubcomponentImpl implements
        BroadcastCreationModule_ContributeClassChooseFragment$app_hrlRelease
            .ClassChoosingFragmentSubcomponent {
      /**
       * The fragment argument is not kept; injection acts only on the instance later passed to
       * inject.
       */
      private ClassChoosingFragmentSubcomponentImpl(
          ClassChoosingFragment classChoosingFragmentBuilder) {}

      @Override
      public void inject(ClassChoosingFragment classChoosingFragment) {
        injectClassChoosingFragment(classChoosingFragment);
      }

      private ClassChoosingFragment injectClassChoosingFragment(ClassChoosingFragment instance) {
        // The fragment gets the same single-ViewModel map as the activity, so it can obtain
        // BroadcastCreationViewModel but no other ViewModel class.
        ClassChoosingFragment_MembersInjector.injectVmFactory(
                instance, getMainViewModelFactory());
        // DimenUtils is obtained from the module method on each injection, as DateTimeUtils is for
        // the activity.
        ClassChoosingFragment_MembersInjector.injectDimenUtils(
                instance, AppModule_ProvideDimenUtilsFactory.provideDimenUtils(DaggerAppComponent.this.appModule));
        return instance;
      }
    }

    private final class StudentSelectionFragmentSubcomponentImpl implements
        BroadcastCreationModule_ContributeStudentSelectionFragment$app_hrlRelease
            .StudentSelectionFragmentSubcomponent {
      private StudentSelectionFragmentSubcomponentImpl(
          StudentSelectionFragment studentSelectionFragmentBuilder) {}

      @Override
      public void inject(StudentSelectionFragment studentSelectionFragment) {
        injectStudentSelectionFragment(studentSelectionFragment);
      }

      private StudentSelectionFragment injectStudentSelectionFragment(
          StudentSelectionFragment instance) {
        StudentSelectionFragment_MembersInjector.injectVmFactory(
            instance, getMainViewModelFactory());
        StudentSelectionFragment_MembersInjector.injectDimenUtils(
                instance, AppModule_ProvideDimenUtilsFactory.provideDimenUtils(DaggerAppComponent.this.appModule));
        return instance;
      }
    }

    private final class SaveDraftFragmentSubcomponentImpl implements
        BroadcastCreationModule_ContributeSaveDraftFragment$app_hrlRelease
            .SaveDraftFragmentSubcomponent {
      private SaveDraftFragmentSubcomponentImpl(SaveDraftFragment saveDraftFragmentBuilder) {}

      @Override
      public void inject(SaveDraftFragment saveDraftFragment) {
        injectSaveDraftFragment(saveDraftFragment);
      }

      /**
       * Unlike the other two fragments, this one receives only the ViewModel factory and no
       * DimenUtils.
       */
      private SaveDraftFragment injectSaveDraftFragment(SaveDraftFragment instance) {
        SaveDraftFragment_MembersInjector.injectVmFactory(
                instance, getMainViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Registered in the outer map under BroadcastCreationActivity; each create call yields a fresh
   * subcomponent with its own providers, so no repository or use-case provider is shared between
   * two activity instances.
   */
  private final class BroadcastCreationActivitySubcomponentFactory
      implements ActivityBindingModule_BroadcastCreationActivity$app_hrlRelease
      .BroadcastCreationActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BroadcastCreationActivity$app_hrlRelease
        .BroadcastCreationActivitySubcomponent create(
        BroadcastCreationActivity broadcastCreationActivityBuilder) {
      // Rejects a null activity with NullPointerException, so
      // BroadcastCreationActivitySubcomponentImpl always receives a non-null instance.
      Preconditions.checkNotNull(broadcastCreationActivityBuilder);
      return new BroadcastCreationActivitySubcomponentImpl(broadcastCreationActivityBuilder);
    }
  }

  private final class AuthActivitySubcomponentImpl
      implements ActivityBindingModule_AuthActivity$app_hrlRelease.AuthActivitySubcomponent {
    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<SignInModule_ContributeClaimCodeFragment$app_hrlRelease.ClaimCodeBottomSheetFragmentSubcomponent.Factory>
        claimCodeBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<DoSignInUserCase> doSignInUserCaseProvider;

    private Provider<DoSignUpUseCase> doSignUpUseCaseProvider;
  }

}
