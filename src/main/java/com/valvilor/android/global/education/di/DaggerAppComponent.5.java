package com.valvilor.android.global.education.di;

import androidx.lifecycle.ViewModel;
import com.valvilor.android.global.education.data.api.AuthApi;
import com.valvilor.android.global.education.data.api.PasswordApi;
import com.valvilor.android.global.education.data.preferences.PreferenceStorage;
import com.valvilor.android.global.education.data.repository.account.ForgetPsswordRepository;
import com.valvilor.android.global.education.data.repository.account.ForgetPsswordRepository_Factory;
import com.valvilor.android.global.education.data.repository.auth.AuthRepository;
import com.valvilor.android.global.education.data.repository.auth.AuthRepository_Factory;
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository;
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository_Factory;
import com.valvilor.android.global.education.domain.account.ForgetPwdUseCase;
import com.valvilor.android.global.education.domain.account.ForgetPwdUseCase_Factory;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase_Factory;
import com.valvilor.android.global.education.domain.siginin.DoSignInUserCase;
import com.valvilor.android.global.education.domain.siginin.DoSignInUserCase_Factory;
import com.valvilor.android.global.education.domain.siginin.DoValidateSignInTokenUseCase;
import com.valvilor.android.global.education.domain.siginin.DoValidateSignInTokenUseCase_Factory;
import com.valvilor.android.global.education.domain.signup.DoSignUpUseCase;
import com.valvilor.android.global.education.domain.signup.DoSignUpUseCase_Factory;
import com.valvilor.android.global.education.domain.signup.DoValidateSignUpTokenUseCase;
import com.valvilor.android.global.education.domain.signup.DoValidateSignUpTokenUseCase_Factory;
import com.valvilor.android.global.education.factory.MainViewModelFactory;
import com.valvilor.android.global.education.services.MainFirebaseMessageService;
import com.valvilor.android.global.education.services.ServiceModule_FirebaseMessagingService$app_hrlRelease;
import com.valvilor.android.global.education.ui.auth.AuthActivity;
import com.valvilor.android.global.education.ui.auth.AuthActivity_MembersInjector;
import com.valvilor.android.global.education.ui.bookdetail.BookDetailActivity;
import com.valvilor.android.global.education.ui.booksearch.BookSearchActivity;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastActivity;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationActivity;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailActivity;
import com.valvilor.android.global.education.ui.main.MainActivity;
import com.valvilor.android.global.education.ui.qrscan.QRScanActivity;
import com.valvilor.android.global.education.ui.signin.ForgetPwdBottomSheetFragment;
import com.valvilor.android.global.education.ui.signin.ForgetPwdBottomSheetFragment_MembersInjector;
import com.valvilor.android.global.education.ui.signin.SignInFragment;
import com.valvilor.android.global.education.ui.signin.SignInModule_ContributeClaimCodeFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.signin.SignInModule_ContributeForgetPasswordFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.signin.SignInModule_SignInFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.signin.SignInViewModel;
import com.valvilor.android.global.education.ui.signin.SignInViewModel_Factory;
import com.valvilor.android.global.education.ui.signup.ClaimCodeBottomSheetFragment;
import com.valvilor.android.global.education.ui.signup.ClaimCodeBottomSheetFragment_MembersInjector;
import com.valvilor.android.global.education.ui.signup.SignUpFragment;
import com.valvilor.android.global.education.ui.signup.SignUpFragment_MembersInjector;
import com.valvilor.android.global.education.ui.signup.SignUpModule_SignUpTeacherFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.signup.SignUpTeacherViewModel;
import com.valvilor.android.global.education.ui.signup.SignUpTeacherViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component implementation. Its provider fields and appModule are read by the nested activity
 * subcomponent, so they must hold their final values before an AuthActivitySubcomponentImpl is
 * constructed.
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

  private Provider<AuthApi> provideAuthApi$app_hrlReleaseProvider;

  private Provider<PasswordApi> providePasswordApi$app_hrlReleaseProvider;

  private Provider<PreferenceStorage> providesPreferenceStorageProvider;

  private Provider<ActivityBindingModule_QrScanActivity$app_hrlRelease.QRScanActivitySubcomponent.Factory> qRScanActivitySubcomponentFactoryProvider;

  private final AppModule appModule;

  /**
   * Non-static inner class, so it reaches the root's providers and appModule through
   * DaggerAppComponent.this, and its nested fragment classes reach this subcomponent's own
   * providers the same way.
   */
  private final class AuthActivitySubcomponentImpl implements ActivityBindingModule_AuthActivity$app_hrlRelease.AuthActivitySubcomponent {
    private Provider<SignInModule_SignInFragment$app_hrlRelease.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

    private Provider<SignInModule_ContributeForgetPasswordFragment$app_hrlRelease.ForgetPwdBottomSheetFragmentSubcomponent.Factory> forgetPwdBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<SignInModule_ContributeClaimCodeFragment$app_hrlRelease.ClaimCodeBottomSheetFragmentSubcomponent.Factory> claimCodeBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<SignUpModule_SignUpTeacherFragment$app_hrlRelease.SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

    private Provider<DoValidateSignInTokenUseCase> doValidateSignInTokenUseCaseProvider;

    private Provider<DoSignInUserCase> doSignInUserCaseProvider;

    private Provider<ForgetPwdUseCase> forgetPwdUseCaseProvider;

    private Provider<PreferencesUseCase> preferencesUseCaseProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<DoSignUpUseCase> doSignUpUseCaseProvider;

    private Provider<DoValidateSignUpTokenUseCase> doValidateSignUpTokenUseCaseProvider;

    private Provider<SignUpTeacherViewModel> signUpTeacherViewModelProvider;

    private Provider<ForgetPsswordRepository> forgetPsswordRepositoryProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<PreferencesRepository> preferencesRepositoryProvider;

    private AuthActivitySubcomponentImpl(AuthActivity authActivityParam) {

      // All provider wiring happens here, once per subcomponent instance. The inject methods only
      // read the fields it sets.
      initialize(authActivityParam);

    }

    /**
     * Builds a new map on every call. It merges the root-level activity and service bindings with
     * the four fragment bindings owned by this subcomponent, so fragments hosted in AuthActivity
     * can be injected through it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size hint of 13 matches the number of put calls, so update both together. The raw
      // Provider casts are needed because Provider<X.Factory> is not a
      // Provider<AndroidInjector.Factory<?>> under Java's invariant generics. A type left out of
      // this map cannot be injected through the resulting injector.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(BookDetailActivity.class, ((Provider) bookDetailActivitySubcomponentFactoryProvider)).put(BookSearchActivity.class, ((Provider) bookSearchActivitySubcomponentFactoryProvider)).put(QRScanActivity.class, ((Provider) qRScanActivitySubcomponentFactoryProvider)).put(AuthActivity.class, ((Provider) authActivitySubcomponentFactoryProvider)).put(BroadcastCreationActivity.class, ((Provider) broadcastCreationActivitySubcomponentFactoryProvider)).put(BroadcastDetailActivity.class, ((Provider) broadcastDetailActivitySubcomponentFactoryProvider)).put(ArchivedBroadcastActivity.class, ((Provider) archivedBroadcastActivitySubcomponentFactoryProvider)).put(MainFirebaseMessageService.class, ((Provider) mainFirebaseMessageServiceSubcomponentFactoryProvider)).put(SignInFragment.class, ((Provider) signInFragmentSubcomponentFactoryProvider)).put(ForgetPwdBottomSheetFragment.class, ((Provider) forgetPwdBottomSheetFragmentSubcomponentFactoryProvider)).put(ClaimCodeBottomSheetFragment.class, ((Provider) claimCodeBottomSheetFragmentSubcomponentFactoryProvider)).put(SignUpFragment.class, ((Provider) signUpFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * A fresh injector and map are created per call, so every injected activity or fragment
     * receives its own instance.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed binding map. It is empty because all bindings here
      // are keyed by class.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Only these two ViewModel classes can be produced by the factory built from this map.
     * Requesting any other class from it has no provider to draw on.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(SignInViewModel.class, ((Provider) signInViewModelProvider)).put(SignUpTeacherViewModel.class, ((Provider) signUpTeacherViewModelProvider)).build();
    }

    /**
     * A new MainViewModelFactory is created for each fragment injection. Fragments do not share
     * one factory object.
     */
    private MainViewModelFactory getMainViewModelFactory() {
      return new MainViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthActivity authActivityParam) {
      // Each get() returns a new factory object. Because these anonymous classes are inner to this
      // subcomponent, the fragment subcomponents they create resolve ViewModels from this
      // activity's bindings.
      this.signInFragmentSubcomponentFactoryProvider = new Provider<SignInModule_SignInFragment$app_hrlRelease.SignInFragmentSubcomponent.Factory>() {
        @Override
        public SignInModule_SignInFragment$app_hrlRelease.SignInFragmentSubcomponent.Factory get() {
          return new SignInFragmentSubcomponentFactory();
        }
      };
      this.forgetPwdBottomSheetFragmentSubcomponentFactoryProvider = new Provider<SignInModule_ContributeForgetPasswordFragment$app_hrlRelease.ForgetPwdBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public SignInModule_ContributeForgetPasswordFragment$app_hrlRelease.ForgetPwdBottomSheetFragmentSubcomponent.Factory get() {
          return new ForgetPwdBottomSheetFragmentSubcomponentFactory();
        }
      };
      this.claimCodeBottomSheetFragmentSubcomponentFactoryProvider = new Provider<SignInModule_ContributeClaimCodeFragment$app_hrlRelease.ClaimCodeBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public SignInModule_ContributeClaimCodeFragment$app_hrlRelease.ClaimCodeBottomSheetFragmentSubcomponent.Factory get() {
          return new ClaimCodeBottomSheetFragmentSubcomponentFactory();
        }
      };
      this.signUpFragmentSubcomponentFactoryProvider = new Provider<SignUpModule_SignUpTeacherFragment$app_hrlRelease.SignUpFragmentSubcomponent.Factory>() {
        @Override
        public SignUpModule_SignUpTeacherFragment$app_hrlRelease.SignUpFragmentSubcomponent.Factory get() {
          return new SignUpFragmentSubcomponentFactory();
        }
      };
      // Assignment order matters. Each create call receives the current value of the fields passed
      // to it, so a field assigned later in this method would be passed as null.
      // authRepositoryProvider must come before the four use cases that take it, and each
      // repository must come before its use case.
      this.authRepositoryProvider = AuthRepository_Factory.create(DaggerAppComponent.this.provideAuthApi$app_hrlReleaseProvider, DaggerAppComponent.this.providesPreferenceStorageProvider);
      // The four auth use cases share one authRepositoryProvider object. No caching wrapper is
      // applied here, so whether they share a repository instance depends on that provider.
      this.doValidateSignInTokenUseCaseProvider = DoValidateSignInTokenUseCase_Factory.create(authRepositoryProvider);
      this.doSignInUserCaseProvider = DoSignInUserCase_Factory.create(authRepositoryProvider);
      // This reads the root's password API provider. The root field must already be set when this
      // subcomponent is built.
      this.forgetPsswordRepositoryProvider = ForgetPsswordRepository_Factory.create(DaggerAppComponent.this.providePasswordApi$app_hrlReleaseProvider);
      this.forgetPwdUseCaseProvider = ForgetPwdUseCase_Factory.create(forgetPsswordRepositoryProvider);
      this.preferencesRepositoryProvider = PreferencesRepository_Factory.create(DaggerAppComponent.this.providesPreferenceStorageProvider);
      this.preferencesUseCaseProvider = PreferencesUseCase_Factory.create(preferencesRepositoryProvider);
      // Argument order must match the SignInViewModel_Factory.create parameters. All four are
      // Provider types, so swapping two same-typed arguments would still compile.
      this.signInViewModelProvider = SignInViewModel_Factory.create(doValidateSignInTokenUseCaseProvider, doSignInUserCaseProvider, forgetPwdUseCaseProvider, preferencesUseCaseProvider);
      this.doSignUpUseCaseProvider = DoSignUpUseCase_Factory.create(authRepositoryProvider);
      this.doValidateSignUpTokenUseCaseProvider = DoValidateSignUpTokenUseCase_Factory.create(authRepositoryProvider);
      // SignUpTeacherViewModel depends only on the sign-up and sign-up-token use cases, not on
      // preferences or password reset.
      this.signUpTeacherViewModelProvider = SignUpTeacherViewModel_Factory.create(doSignUpUseCaseProvider, doValidateSignUpTokenUseCaseProvider);

    }

    @Override
    public void inject(AuthActivity activity) {
      injectAuthActivity(activity);
    }

    /**
     * AuthActivity receives only the dispatching injector. Its fragments get their own
     * dependencies through the subcomponents in the map above.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      AuthActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    private final class SignUpFragmentSubcomponentFactory implements SignUpModule_SignUpTeacherFragment$app_hrlRelease.SignUpFragmentSubcomponent.Factory {
      @Override
      public SignUpModule_SignUpTeacherFragment$app_hrlRelease.SignUpFragmentSubcomponent create(SignUpFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new SignUpFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ClaimCodeBottomSheetFragmentSubcomponentFactory implements SignInModule_ContributeClaimCodeFragment$app_hrlRelease.ClaimCodeBottomSheetFragmentSubcomponent.Factory {
      @Override
      public SignInModule_ContributeClaimCodeFragment$app_hrlRelease.ClaimCodeBottomSheetFragmentSubcomponent create(ClaimCodeBottomSheetFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new ClaimCodeBottomSheetFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SignUpFragmentSubcomponentImpl implements SignUpModule_SignUpTeacherFragment$app_hrlRelease.SignUpFragmentSubcomponent {
      /**
       * The fragment is not stored. The same instance is passed again to inject, which does all
       * the work.
       */
      private SignUpFragmentSubcomponentImpl(SignUpFragment fragment) {
      }

      @Override
      public void inject(SignUpFragment fragment) {
        injectSignUpFragment(fragment);
      }

      /**
       * SignUpFragment is the only fragment here that also receives a dispatching injector, so it
       * can inject its own children using the same 13-entry map.
       */
      private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
        SignUpFragment_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        SignUpFragment_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
        // DimenUtils is fetched from the module on each injection. Whether instances are shared is
        // up to AppModule.
        SignUpFragment_MembersInjector.injectDimenUtils(instance, AppModule_ProvideDimenUtilsFactory.provideDimenUtils(DaggerAppComponent.this.appModule));
        return instance;
      }
    }

    private final class ForgetPwdBottomSheetFragmentSubcomponentImpl implements SignInModule_ContributeForgetPasswordFragment$app_hrlRelease.ForgetPwdBottomSheetFragmentSubcomponent {
      private ForgetPwdBottomSheetFragmentSubcomponentImpl(ForgetPwdBottomSheetFragment fragment) {
      }

      @Override
      public void inject(ForgetPwdBottomSheetFragment fragment) {
        injectForgetPwdBottomSheetFragment(fragment);
      }

      /**
       * Unlike SignUpFragment, this fragment receives no dispatching injector, only the ViewModel
       * factory and DimenUtils.
       */
      private ForgetPwdBottomSheetFragment injectForgetPwdBottomSheetFragment(ForgetPwdBottomSheetFragment instance) {
        ForgetPwdBottomSheetFragment_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
        ForgetPwdBottomSheetFragment_MembersInjector.injectDimenUtils(instance, AppModule_ProvideDimenUtilsFactory.provideDimenUtils(DaggerAppComponent.this.appModule));
        return instance;
      }
    }

    private final class ClaimCodeBottomSheetFragmentSubcomponentImpl implements SignInModule_ContributeClaimCodeFragment$app_hrlRelease.ClaimCodeBottomSheetFragmentSubcomponent {
      private ClaimCodeBottomSheetFragmentSubcomponentImpl(ClaimCodeBottomSheetFragment fragment) {
      }

      @Override
      public void inject(ClaimCodeBottomSheetFragment fragment) {
        injectClaimCodeBottomSheetFragment(fragment);
      }

      /**
       * Like the forgot-password sheet, this receives no dispatching injector. Its ViewModel
       * factory is built from this activity's two-entry map.
       */
      private ClaimCodeBottomSheetFragment injectClaimCodeBottomSheetFragment(ClaimCodeBottomSheetFragment instance) {
        ClaimCodeBottomSheetFragment_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
        ClaimCodeBottomSheetFragment_MembersInjector.injectDimenUtils(instance, AppModule_ProvideDimenUtilsFactory.provideDimenUtils(DaggerAppComponent.this.appModule));
        return instance;
      }
    }
  }
}
