package com.valvilor.android.global.education.di;

import androidx.lifecycle.ViewModel;
import com.valvilor.android.global.education.data.api.BookApi;
import com.valvilor.android.global.education.data.api.QRApi;
import com.valvilor.android.global.education.data.preferences.PreferenceStorage;
import com.valvilor.android.global.education.data.repository.book.BookRepository;
import com.valvilor.android.global.education.data.repository.book.BookRepository_Factory;
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository;
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository_Factory;
import com.valvilor.android.global.education.data.repository.qrscan.QRScanRepository;
import com.valvilor.android.global.education.data.repository.qrscan.QRScanRepository_Factory;
import com.valvilor.android.global.education.domain.booksearch.DoBookSearchUseCase;
import com.valvilor.android.global.education.domain.booksearch.DoBookSearchUseCase_Factory;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase_Factory;
import com.valvilor.android.global.education.domain.qrscan.QRScanUseCase;
import com.valvilor.android.global.education.domain.qrscan.QRScanUseCase_Factory;
import com.valvilor.android.global.education.domain.qrscan.ResultClassUseCase;
import com.valvilor.android.global.education.domain.qrscan.ResultClassUseCase_Factory;
import com.valvilor.android.global.education.factory.MainViewModelFactory;
import com.valvilor.android.global.education.services.MainFirebaseMessageService;
import com.valvilor.android.global.education.services.ServiceModule_FirebaseMessagingService$app_hrlRelease;
import com.valvilor.android.global.education.ui.auth.AuthActivity;
import com.valvilor.android.global.education.ui.bookdetail.BookDetailActivity;
import com.valvilor.android.global.education.ui.bookdetail.BookDetailFragment;
import com.valvilor.android.global.education.ui.bookdetail.BookDetailModule_BookDetailFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.booksearch.BookSearchActivity;
import com.valvilor.android.global.education.ui.booksearch.BookSearchFragment;
import com.valvilor.android.global.education.ui.booksearch.BookSearchFragment_MembersInjector;
import com.valvilor.android.global.education.ui.booksearch.BookSearchModule_BookSearchFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.booksearch.BookSearchViewModel;
import com.valvilor.android.global.education.ui.booksearch.BookSearchViewModel_Factory;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastActivity;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationActivity;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailActivity;
import com.valvilor.android.global.education.ui.main.MainActivity;
import com.valvilor.android.global.education.ui.qrscan.QRScanActivity;
import com.valvilor.android.global.education.ui.qrscan.QRScanActivity_MembersInjector;
import com.valvilor.android.global.education.ui.qrscan.QRScanViewModel;
import com.valvilor.android.global.education.ui.qrscan.QRScanViewModel_Factory;
import com.valvilor.android.global.education.ui.signin.ForgetPwdBottomSheetFragment;
import com.valvilor.android.global.education.ui.signin.SignInFragment;
import com.valvilor.android.global.education.ui.signin.SignInFragment_MembersInjector;
import com.valvilor.android.global.education.ui.signin.SignInModule_ContributeForgetPasswordFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.signin.SignInModule_SignInFragment$app_hrlRelease;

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
 * Root component. It keeps one provider per activity or service subcomponent factory and the
 * shared API and preference storage providers, and each screen builds its own subcomponent on top
 * of these.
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

  private Provider<BookApi> provideBookApi$app_hrlReleaseProvider;

  private Provider<QRApi> provideQRApi$app_hrlReleaseProvider;

  private Provider<PreferenceStorage> providesPreferenceStorageProvider;

  private Provider<ActivityBindingModule_QrScanActivity$app_hrlRelease.QRScanActivitySubcomponent.Factory> qRScanActivitySubcomponentFactoryProvider;

  /**
   * Kept so that bindings such as dimen utils can be called on the module directly.
   */
  private final AppModule appModule;

  /**
   * Per-AuthActivity subcomponent. It supplies the factories for the sign-in fragment and the
   * forgot-password sheet.
   */
  private final class AuthActivitySubcomponentImpl implements ActivityBindingModule_AuthActivity$app_hrlRelease.AuthActivitySubcomponent {

    private final class ForgetPwdBottomSheetFragmentSubcomponentFactory implements SignInModule_ContributeForgetPasswordFragment$app_hrlRelease.ForgetPwdBottomSheetFragmentSubcomponent.Factory {
      @Override
      public SignInModule_ContributeForgetPasswordFragment$app_hrlRelease.ForgetPwdBottomSheetFragmentSubcomponent create(ForgetPwdBottomSheetFragment instance) {
        // A null fragment fails here with NullPointerException, before any subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new ForgetPwdBottomSheetFragmentSubcomponentImpl(instance);
      }
    }

    private final class SignInFragmentSubcomponentImpl implements SignInModule_SignInFragment$app_hrlRelease.SignInFragmentSubcomponent {
      /**
       * The instance is not stored, because no binding in this subcomponent depends on the
       * fragment itself.
       */
      private SignInFragmentSubcomponentImpl(SignInFragment instance) {
      }

      @Override
      public void inject(SignInFragment instance) {
        injectSignInFragment(instance);
      }

      private SignInFragment injectSignInFragment(SignInFragment instance) {
        // Dispatcher and view model factory come from the enclosing auth activity subcomponent,
        // not from this fragment subcomponent.
        SignInFragment_MembersInjector.injectDispatchingAndroidInjector(instance, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SignInFragment_MembersInjector.injectVmFactory(instance, AuthActivitySubcomponentImpl.this.getMainViewModelFactory());
        // Obtained from the application module at each injection rather than held in a provider
        // field.
        SignInFragment_MembersInjector.injectDimenUtils(instance, AppModule_ProvideDimenUtilsFactory.provideDimenUtils(DaggerAppComponent.this.appModule));
        return instance;
      }
    }

    private final class SignInFragmentSubcomponentFactory implements SignInModule_SignInFragment$app_hrlRelease.SignInFragmentSubcomponent.Factory {
      @Override
      public SignInModule_SignInFragment$app_hrlRelease.SignInFragmentSubcomponent create(SignInFragment instance) {
        // Fails fast with NullPointerException on a null fragment.
        Preconditions.checkNotNull(instance);
        return new SignInFragmentSubcomponentImpl(instance);
      }
    }
  }

  private final class AuthActivitySubcomponentFactory implements ActivityBindingModule_AuthActivity$app_hrlRelease.AuthActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AuthActivity$app_hrlRelease.AuthActivitySubcomponent create(AuthActivity instance) {
      // A null activity throws here, so no subcomponent is built for it.
      Preconditions.checkNotNull(instance);
      return new AuthActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-QRScanActivity subcomponent. Its repository, use cases and view model providers exist once
   * per instance of this subcomponent.
   */
  private final class QRScanActivitySubcomponentImpl implements ActivityBindingModule_QrScanActivity$app_hrlRelease.QRScanActivitySubcomponent {
    private Provider<QRScanRepository> qRScanRepositoryProvider;

    private Provider<QRScanUseCase> qRScanUseCaseProvider;

    private Provider<QRScanViewModel> qRScanViewModelProvider;

    private Provider<ResultClassUseCase> resultClassUseCaseProvider;

    /**
     * All provider fields are set here, so every method below assumes initialize has already run.
     */
    private QRScanActivitySubcomponentImpl(QRScanActivity instance) {
      initialize(instance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // This factory knows only QRScanViewModel. Asking it for any other ViewModel class finds no
      // provider. The raw cast makes the map accept Provider<QRScanViewModel> as
      // Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(QRScanViewModel.class, (Provider) qRScanViewModelProvider);
    }

    private MainViewModelFactory getMainViewModelFactory() {
      // A new factory is built on every call, but each one wraps the same provider fields of this
      // subcomponent.
      return new MainViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final QRScanActivity instance) {
      // Order matters. Each create call receives the provider fields assigned so far, so a
      // provider must be assigned before anything that depends on it. The repository comes first,
      // then both use cases, then the view model.
      this.qRScanRepositoryProvider = QRScanRepository_Factory.create(DaggerAppComponent.this.provideQRApi$app_hrlReleaseProvider);
      this.qRScanUseCaseProvider = QRScanUseCase_Factory.create(qRScanRepositoryProvider);
      // Both use cases are built from the same repository provider field.
      this.resultClassUseCaseProvider = ResultClassUseCase_Factory.create(qRScanRepositoryProvider);
      this.qRScanViewModelProvider = QRScanViewModel_Factory.create(qRScanUseCaseProvider, resultClassUseCaseProvider);
    }

    @Override
    public void inject(QRScanActivity instance) {
      injectQRScanActivity(instance);
    }

    private QRScanActivity injectQRScanActivity(QRScanActivity instance) {
      // Uses the component-wide dispatcher rather than a map of its own, so objects injected from
      // this activity see only the app-wide entries.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      QRScanActivity_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
      return instance;
    }
  }

  private final class QRScanActivitySubcomponentFactory implements ActivityBindingModule_QrScanActivity$app_hrlRelease.QRScanActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_QrScanActivity$app_hrlRelease.QRScanActivitySubcomponent create(QRScanActivity instance) {
      // Null activity is rejected with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new QRScanActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-BookSearchActivity subcomponent. It adds the BookSearchFragment injector and the book
   * search view model chain.
   */
  private final class BookSearchActivitySubcomponentImpl implements ActivityBindingModule_BookSearchActivity$app_hrlRelease.BookSearchActivitySubcomponent {
    private Provider<BookRepository> bookRepositoryProvider;

    private Provider<BookSearchModule_BookSearchFragment$app_hrlRelease.BookSearchFragmentSubcomponent.Factory> bookSearchFragmentSubcomponentFactoryProvider;

    private Provider<BookSearchViewModel> bookSearchViewModelProvider;

    private Provider<DoBookSearchUseCase> doBookSearchUseCaseProvider;

    private Provider<PreferencesRepository> preferencesRepositoryProvider;

    private Provider<PreferencesUseCase> preferencesUseCaseProvider;

    private BookSearchActivitySubcomponentImpl(BookSearchActivity instance) {
      // Provider fields are null until initialize returns, and nothing reads them before then.
      initialize(instance);
    }

    // App-wide injector factories plus the fragment factory of this activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Sized for exactly ten entries: eight activities and the messaging service shared app-wide,
      // plus BookSearchFragment. Adding or removing a binding should change this count to match. A
      // class missing from this map cannot be injected through this dispatcher, so
      // BookSearchFragment resolves only under a BookSearchActivity.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(BookDetailActivity.class, (Provider) DaggerAppComponent.this.bookDetailActivitySubcomponentFactoryProvider).put(BookSearchActivity.class, (Provider) DaggerAppComponent.this.bookSearchActivitySubcomponentFactoryProvider).put(QRScanActivity.class, (Provider) DaggerAppComponent.this.qRScanActivitySubcomponentFactoryProvider).put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentFactoryProvider).put(BroadcastCreationActivity.class, (Provider) DaggerAppComponent.this.broadcastCreationActivitySubcomponentFactoryProvider).put(BroadcastDetailActivity.class, (Provider) DaggerAppComponent.this.broadcastDetailActivitySubcomponentFactoryProvider).put(ArchivedBroadcastActivity.class, (Provider) DaggerAppComponent.this.archivedBroadcastActivitySubcomponentFactoryProvider).put(MainFirebaseMessageService.class, (Provider) DaggerAppComponent.this.mainFirebaseMessageServiceSubcomponentFactoryProvider).put(BookSearchFragment.class, (Provider) bookSearchFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Lookup is by class only. The string-keyed map is always empty, so nothing is matched by
      // class name.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Only BookSearchViewModel is registered, so a fragment under this activity can obtain no
      // other view model from this factory.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BookSearchViewModel.class, (Provider) bookSearchViewModelProvider);
    }

    private MainViewModelFactory getMainViewModelFactory() {
      return new MainViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final BookSearchActivity instance) {
      // Every get() returns a new fragment factory. Its fragment subcomponents reach back into
      // this activity subcomponent, so fragments share this activity's view model providers.
      this.bookSearchFragmentSubcomponentFactoryProvider = new Provider<BookSearchModule_BookSearchFragment$app_hrlRelease.BookSearchFragmentSubcomponent.Factory>() {
        @Override
        public BookSearchModule_BookSearchFragment$app_hrlRelease.BookSearchFragmentSubcomponent.Factory get() {
          return new BookSearchFragmentSubcomponentFactory();
        }
      };
      // Same ordering rule: repositories before use cases, and use cases before the view model.
      // Moving the view model line up would hand it null providers.
      this.bookRepositoryProvider = BookRepository_Factory.create(DaggerAppComponent.this.provideBookApi$app_hrlReleaseProvider);
      this.doBookSearchUseCaseProvider = DoBookSearchUseCase_Factory.create(bookRepositoryProvider);
      this.preferencesRepositoryProvider = PreferencesRepository_Factory.create(DaggerAppComponent.this.providesPreferenceStorageProvider);
      this.preferencesUseCaseProvider = PreferencesUseCase_Factory.create(preferencesRepositoryProvider);
      this.bookSearchViewModelProvider = BookSearchViewModel_Factory.create(doBookSearchUseCaseProvider, preferencesUseCaseProvider);
    }

    @Override
    public void inject(BookSearchActivity instance) {
      injectBookSearchActivity(instance);
    }

    private BookSearchActivity injectBookSearchActivity(BookSearchActivity instance) {
      // The activity receives only the dispatcher. The view model factory goes to
      // BookSearchFragment instead.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    private final class BookSearchFragmentSubcomponentImpl implements BookSearchModule_BookSearchFragment$app_hrlRelease.BookSearchFragmentSubcomponent {
      /**
       * The fragment is only passed to inject, never kept.
       */
      private BookSearchFragmentSubcomponentImpl(BookSearchFragment instance) {
      }

      @Override
      public void inject(BookSearchFragment instance) {
        injectBookSearchFragment(instance);
      }

      private BookSearchFragment injectBookSearchFragment(BookSearchFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, BookSearchActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The fragment reaches its view model through the enclosing activity subcomponent, so the
        // activity and the fragment resolve the same BookSearchViewModel provider.
        BookSearchFragment_MembersInjector.injectVmFactory(instance, BookSearchActivitySubcomponentImpl.this.getMainViewModelFactory());
        return instance;
      }
    }

    private final class BookSearchFragmentSubcomponentFactory implements BookSearchModule_BookSearchFragment$app_hrlRelease.BookSearchFragmentSubcomponent.Factory {
      @Override
      public BookSearchModule_BookSearchFragment$app_hrlRelease.BookSearchFragmentSubcomponent create(BookSearchFragment instance) {
        // Rejects a null fragment before building its subcomponent.
        Preconditions.checkNotNull(instance);
        return new BookSearchFragmentSubcomponentImpl(instance);
      }
    }
  }

  private final class BookSearchActivitySubcomponentFactory implements ActivityBindingModule_BookSearchActivity$app_hrlRelease.BookSearchActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BookSearchActivity$app_hrlRelease.BookSearchActivitySubcomponent create(BookSearchActivity instance) {
      // Null activity is rejected with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new BookSearchActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-BookDetailActivity subcomponent. Its only addition to the app-wide map is the
   * BookDetailFragment factory.
   */
  private final class BookDetailActivitySubcomponentImpl implements ActivityBindingModule_BookDetailActivity$app_hrlRelease.BookDetailActivitySubcomponent {
    private Provider<BookDetailModule_BookDetailFragment$app_hrlRelease.BookDetailFragmentSubcomponent.Factory> bookDetailFragmentSubcomponentFactoryProvider;

    private BookDetailActivitySubcomponentImpl(BookDetailActivity instance) {
      initialize(instance);
    }

    // App-wide injector factories plus the fragment factory of this activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Ten entries as in the book search activity, but the single fragment entry is
      // BookDetailFragment. Each call builds a new map that wraps the same shared providers.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(BookDetailActivity.class, (Provider) DaggerAppComponent.this.bookDetailActivitySubcomponentFactoryProvider).put(BookSearchActivity.class, (Provider) DaggerAppComponent.this.bookSearchActivitySubcomponentFactoryProvider).put(QRScanActivity.class, (Provider) DaggerAppComponent.this.qRScanActivitySubcomponentFactoryProvider).put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentFactoryProvider).put(BroadcastCreationActivity.class, (Provider) DaggerAppComponent.this.broadcastCreationActivitySubcomponentFactoryProvider).put(BroadcastDetailActivity.class, (Provider) DaggerAppComponent.this.broadcastDetailActivitySubcomponentFactoryProvider).put(ArchivedBroadcastActivity.class, (Provider) DaggerAppComponent.this.archivedBroadcastActivitySubcomponentFactoryProvider).put(MainFirebaseMessageService.class, (Provider) DaggerAppComponent.this.mainFirebaseMessageServiceSubcomponentFactoryProvider).put(BookDetailFragment.class, (Provider) bookDetailFragmentSubcomponentFactoryProvider).build();
    }
  }
}
