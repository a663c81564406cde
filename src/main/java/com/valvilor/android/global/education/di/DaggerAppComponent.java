package com.valvilor.android.global.education.di;

import android.content.Context;

import com.valvilor.android.global.education.MainApplication;
import com.valvilor.android.global.education.MainApplication_MembersInjector;
import com.valvilor.android.global.education.data.api.ArchiveApi;
import com.valvilor.android.global.education.data.api.AuthApi;
import com.valvilor.android.global.education.data.api.BookApi;
import com.valvilor.android.global.education.data.api.BroadcastApi;
import com.valvilor.android.global.education.data.api.FileUploadApi;
import com.valvilor.android.global.education.data.api.MessageApi;
import com.valvilor.android.global.education.data.api.NotificationApi;
import com.valvilor.android.global.education.data.api.PasswordApi;
import com.valvilor.android.global.education.data.api.QRApi;
import com.valvilor.android.global.education.data.api.UserApi;
import com.valvilor.android.global.education.data.preferences.PreferenceStorage;
import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;
import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository_Factory;
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource;
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource_Factory;
import com.valvilor.android.global.education.services.MainFirebaseMessageService;
import com.valvilor.android.global.education.services.MainFirebaseMessageService_MembersInjector;
import com.valvilor.android.global.education.services.ServiceModule_FirebaseMessagingService$app_hrlRelease;
import com.valvilor.android.global.education.ui.auth.AuthActivity;
import com.valvilor.android.global.education.ui.bookdetail.BookDetailActivity;
import com.valvilor.android.global.education.ui.booksearch.BookSearchActivity;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastActivity;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationActivity;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailActivity;
import com.valvilor.android.global.education.ui.main.MainActivity;
import com.valvilor.android.global.education.ui.qrscan.QRScanActivity;
import com.valvilor.android.global.education.utils.FileUtils;
import com.valvilor.android.global.education.utils.NotificationUtils;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The raw (Provider) casts in initialize and the map builder depend on this class-wide
 * suppression. Removing it brings back unchecked and rawtypes warnings rather than errors.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<MainApplication> appProvider;

  private Provider<Context> provideContextProvider;

  private Provider<PreferenceStorage> providesPreferenceStorageProvider;

  private Provider<HttpLoggingInterceptor> provideLogging$app_hrlReleaseProvider;

  private Provider<Interceptor> provideUserAgent$app_hrlReleaseProvider;

  private Provider<Retrofit> provideAuthRetrofit$app_hrlReleaseProvider;

  private Provider<OkHttpClient> provideAuthClient$app_hrlReleaseProvider;

  private Provider<BookApi> provideBookApi$app_hrlReleaseProvider;

  private Provider<UserApi> provideUserApi$app_hrlReleaseProvider;

  private Provider<NotificationApi> provideNotificationApi$app_hrlReleaseProvider;

  private Provider<ArchiveApi> provideArchiveApi$app_hrlReleaseProvider;

  private Provider<BroadcastApi> provideBroadcastApi$app_hrlReleaseProvider;

  private Provider<OkHttpClient> provideAuthUploadClient$app_hrlReleaseProvider;

  private Provider<Retrofit> provideUploadAuthRetrofit$app_hrlReleaseProvider;

  private Provider<FileUploadApi> providePhotoUploadApi$app_hrlReleaseProvider;

  private Provider<WebSocketDataSource> webSocketDataSourceProvider;

  private Provider<FileUtils> provideFileUtilsProvider;

  private Provider<BroadcastRepository> broadcastRepositoryProvider;

  private Provider<MessageApi> provideMessageApi$app_hrlReleaseProvider;

  private Provider<QRApi> provideQRApi$app_hrlReleaseProvider;

  private Provider<Retrofit> provideOldApi$app_hrlReleaseProvider;

  private Provider<Interceptor> provideNormalInterceptor$app_hrlReleaseProvider;

  private Provider<AuthApi> provideAuthApi$app_hrlReleaseProvider;

  private Provider<Retrofit> provideNormalRetrofit$app_hrlReleaseProvider;

  private Provider<OkHttpClient> provideNormalClient$app_hrlReleaseProvider;

  private Provider<PasswordApi> providePasswordApi$app_hrlReleaseProvider;

  private Provider<ActivityBindingModule_MainActivity$app_hrlRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BookDetailActivity$app_hrlRelease.BookDetailActivitySubcomponent.Factory> bookDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BookSearchActivity$app_hrlRelease.BookSearchActivitySubcomponent.Factory> bookSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_QrScanActivity$app_hrlRelease.QRScanActivitySubcomponent.Factory> qRScanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AuthActivity$app_hrlRelease.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BroadcastCreationActivity$app_hrlRelease.BroadcastCreationActivitySubcomponent.Factory> broadcastCreationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BroadcastDetailActivity$app_hrlRelease.BroadcastDetailActivitySubcomponent.Factory> broadcastDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ArchivedBroadcastActivity$app_hrlRelease.ArchivedBroadcastActivitySubcomponent.Factory> archivedBroadcastActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_FirebaseMessagingService$app_hrlRelease.MainFirebaseMessageServiceSubcomponent.Factory> mainFirebaseMessageServiceSubcomponentFactoryProvider;

  private final MainApplication app;

  private final AppModule appModule;

  // app and appModule are kept as fields, not just passed to initialize. getContext(),
  // getFileUtils() and getNotificationUtils() read them on every later injection.
  private DaggerAppComponent(AppModule appModuleParam, NetModule netModuleParam, MainApplication appParam) {
    this.app = appParam;
    this.appModule = appModuleParam;
    initialize(appModuleParam, netModuleParam, appParam);

  }

  // This is the only way to build the component, because the constructor is private.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // Every activity or service that asks the dispatching injector for injection must have its
  // concrete class as a key here. A subclass or an unlisted class finds no factory. The builder is
  // sized for exactly 9 entries, so keep that count in step when adding or removing a binding.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(BookDetailActivity.class, (Provider) bookDetailActivitySubcomponentFactoryProvider).put(BookSearchActivity.class, (Provider) bookSearchActivitySubcomponentFactoryProvider).put(QRScanActivity.class, (Provider) qRScanActivitySubcomponentFactoryProvider).put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider).put(BroadcastCreationActivity.class, (Provider) broadcastCreationActivitySubcomponentFactoryProvider).put(BroadcastDetailActivity.class, (Provider) broadcastDetailActivitySubcomponentFactoryProvider).put(ArchivedBroadcastActivity.class, (Provider) archivedBroadcastActivitySubcomponentFactoryProvider).put(MainFirebaseMessageService.class, (Provider) mainFirebaseMessageServiceSubcomponentFactoryProvider).build();
  }

  // A fresh map and injector are built on each call. MainApplication and every
  // MainFirebaseMessageService injection therefore each get their own DispatchingAndroidInjector.
  // The second map is empty, so nothing is looked up by class name.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // This goes straight to the module method instead of provideContextProvider, so each call asks
  // the module again and nothing is cached.
  private Context getContext() {
    return AppModule_ProvideContextFactory.provideContext(appModule, app);
  }

  // This is unscoped, so every caller gets the value of a new module call. MainApplication's
  // FileUtils is not the one held by BroadcastRepository, which comes from
  // provideFileUtilsProvider.
  private FileUtils getFileUtils() {
    return AppModule_ProvideFileUtilsFactory.provideFileUtils(appModule, getContext());
  }

  private NotificationUtils getNotificationUtils() {
    return AppModule_ProvideNotiUtilsFactory.provideNotiUtils(appModule, getContext());
  }

  // The order of assignments matters. Each create(...) captures the provider references as they
  // are at that moment. Moving a line above the provider it reads would pass null into that
  // factory. For example, the user agent interceptor needs providesPreferenceStorageProvider, and
  // both auth clients need the user agent interceptor.
  private void initialize(final AppModule appModuleParam, final NetModule netModuleParam, final MainApplication appParam) {
    this.appProvider = InstanceFactory.create(appParam);
    this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam, appProvider);
    // This is scoped so that the user agent interceptor and BroadcastRepository share a single
    // PreferenceStorage.
    this.providesPreferenceStorageProvider = DoubleCheck.provider(AppModule_ProvidesPreferenceStorageFactory.create(appModuleParam, provideContextProvider));
    this.provideLogging$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideLogging$app_hrlReleaseFactory.create(netModuleParam));
    this.provideUserAgent$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideUserAgent$app_hrlReleaseFactory.create(netModuleParam, providesPreferenceStorageProvider));
    // The auth client combines logging and the user agent interceptor. It backs both
    // provideAuthRetrofit and provideOldApi, so a change here reaches Book, User, Notification,
    // Archive, Broadcast, Message and QR APIs.
    this.provideAuthClient$app_hrlReleaseProvider = DoubleCheck.provider((Provider)NetModule_ProvideAuthClient$app_hrlReleaseFactory.create(netModuleParam, provideLogging$app_hrlReleaseProvider, provideUserAgent$app_hrlReleaseProvider));
    this.provideAuthRetrofit$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideAuthRetrofit$app_hrlReleaseFactory.create(netModuleParam, provideAuthClient$app_hrlReleaseProvider));
    this.provideBookApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideBookApi$app_hrlReleaseFactory.create(netModuleParam, provideAuthRetrofit$app_hrlReleaseProvider));
    this.provideUserApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideUserApi$app_hrlReleaseFactory.create(netModuleParam, provideAuthRetrofit$app_hrlReleaseProvider));
    this.provideNotificationApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideNotificationApi$app_hrlReleaseFactory.create(netModuleParam, provideAuthRetrofit$app_hrlReleaseProvider));
    this.provideArchiveApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideArchiveApi$app_hrlReleaseFactory.create(netModuleParam, provideAuthRetrofit$app_hrlReleaseProvider));
    this.provideBroadcastApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideBroadcastApi$app_hrlReleaseFactory.create(netModuleParam, provideAuthRetrofit$app_hrlReleaseProvider));
    // The upload client is built from the user agent interceptor only. The logging interceptor is
    // not passed to it.
    this.provideAuthUploadClient$app_hrlReleaseProvider = DoubleCheck.provider((Provider) NetModule_ProvideAuthUploadClient$app_hrlReleaseFactory.create(netModuleParam, provideUserAgent$app_hrlReleaseProvider));
    this.provideUploadAuthRetrofit$app_hrlReleaseProvider = DoubleCheck.provider((Provider) NetModule_ProvideUploadAuthRetrofit$app_hrlReleaseFactory.create(netModuleParam, provideAuthUploadClient$app_hrlReleaseProvider));
    this.providePhotoUploadApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvidePhotoUploadApi$app_hrlReleaseFactory.create(netModuleParam, provideUploadAuthRetrofit$app_hrlReleaseProvider));
    // WebSocketDataSource takes no module arguments, and DoubleCheck keeps one instance for the
    // whole component.
    this.webSocketDataSourceProvider = DoubleCheck.provider(WebSocketDataSource_Factory.create());
    // This is left unscoped. It is only read once, when the scoped BroadcastRepository is first
    // built.
    this.provideFileUtilsProvider = AppModule_ProvideFileUtilsFactory.create(appModuleParam, provideContextProvider);
    // The repository holds the broadcast API, the upload API, the socket source, file utils and
    // preferences. Because it is scoped, all users share the same socket source and upload client.
    this.broadcastRepositoryProvider = DoubleCheck.provider(BroadcastRepository_Factory.create(provideBroadcastApi$app_hrlReleaseProvider, providePhotoUploadApi$app_hrlReleaseProvider, webSocketDataSourceProvider, provideFileUtilsProvider, providesPreferenceStorageProvider));
    this.provideMessageApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideMessageApi$app_hrlReleaseFactory.create(netModuleParam, provideAuthRetrofit$app_hrlReleaseProvider));
    this.provideOldApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideOldApi$app_hrlReleaseFactory.create(netModuleParam, provideAuthClient$app_hrlReleaseProvider));
    this.provideQRApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideQRApi$app_hrlReleaseFactory.create(netModuleParam, provideOldApi$app_hrlReleaseProvider));
    // The normal client pairs logging with provideNormalInterceptor instead of the user agent
    // interceptor. AuthApi and PasswordApi go through it and never through the auth client.
    this.provideNormalInterceptor$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideNormalInterceptor$app_hrlReleaseFactory.create(netModuleParam));
    this.provideNormalClient$app_hrlReleaseProvider = DoubleCheck.provider((Provider)NetModule_ProvideNormalClient$app_hrlReleaseFactory.create(netModuleParam, provideLogging$app_hrlReleaseProvider, provideNormalInterceptor$app_hrlReleaseProvider));
    this.provideNormalRetrofit$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideNormalRetrofit$app_hrlReleaseFactory.create(netModuleParam, provideNormalClient$app_hrlReleaseProvider));
    this.provideAuthApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideAuthApi$app_hrlReleaseFactory.create(netModuleParam, provideNormalRetrofit$app_hrlReleaseProvider));
    this.providePasswordApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvidePasswordApi$app_hrlReleaseFactory.create(netModuleParam, provideNormalRetrofit$app_hrlReleaseProvider));
    // Each get() returns a new, stateless factory. Subcomponents are created per injected
    // instance, not cached here.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MainActivity$app_hrlRelease.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_MainActivity$app_hrlRelease.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.bookDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BookDetailActivity$app_hrlRelease.BookDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BookDetailActivity$app_hrlRelease.BookDetailActivitySubcomponent.Factory get() {
        return new BookDetailActivitySubcomponentFactory();
      }
    };
    this.bookSearchActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BookSearchActivity$app_hrlRelease.BookSearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BookSearchActivity$app_hrlRelease.BookSearchActivitySubcomponent.Factory get() {
        return new BookSearchActivitySubcomponentFactory();
      }
    };
    this.qRScanActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_QrScanActivity$app_hrlRelease.QRScanActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_QrScanActivity$app_hrlRelease.QRScanActivitySubcomponent.Factory get() {
        return new QRScanActivitySubcomponentFactory();
      }
    };
    this.authActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AuthActivity$app_hrlRelease.AuthActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_AuthActivity$app_hrlRelease.AuthActivitySubcomponent.Factory get() {
        return new AuthActivitySubcomponentFactory();
      }
    };
    this.broadcastCreationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BroadcastCreationActivity$app_hrlRelease.BroadcastCreationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BroadcastCreationActivity$app_hrlRelease.BroadcastCreationActivitySubcomponent.Factory get() {
        return new BroadcastCreationActivitySubcomponentFactory();
      }
    };
    this.broadcastDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BroadcastDetailActivity$app_hrlRelease.BroadcastDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BroadcastDetailActivity$app_hrlRelease.BroadcastDetailActivitySubcomponent.Factory get() {
        return new BroadcastDetailActivitySubcomponentFactory();
      }
    };
    this.archivedBroadcastActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ArchivedBroadcastActivity$app_hrlRelease.ArchivedBroadcastActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ArchivedBroadcastActivity$app_hrlRelease.ArchivedBroadcastActivitySubcomponent.Factory get() {
        return new ArchivedBroadcastActivitySubcomponentFactory();
      }
    };
    this.mainFirebaseMessageServiceSubcomponentFactoryProvider = new Provider<ServiceModule_FirebaseMessagingService$app_hrlRelease.MainFirebaseMessageServiceSubcomponent.Factory>() {
      @Override
      public ServiceModule_FirebaseMessagingService$app_hrlRelease.MainFirebaseMessageServiceSubcomponent.Factory get() {
        return new MainFirebaseMessageServiceSubcomponentFactory();
      }
    };
  }

  @Override
  public void inject(MainApplication app) {
    injectMainApplication(app);
  }

  // The Android injector is set before FileUtils and NotificationUtils. Each of those is built by
  // a separate module call with its own Context lookup.
  private MainApplication injectMainApplication(MainApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    MainApplication_MembersInjector.injectFileUtils(instance, getFileUtils());
    MainApplication_MembersInjector.injectNotificationUtils(instance, getNotificationUtils());
    return instance;
  }

  // Non-static on purpose: the subcomponent reaches the enclosing component's
  // getDispatchingAndroidInjectorOfObject().
  private final class MainFirebaseMessageServiceSubcomponentFactory implements ServiceModule_FirebaseMessagingService$app_hrlRelease.MainFirebaseMessageServiceSubcomponent.Factory {
    @Override
    public ServiceModule_FirebaseMessagingService$app_hrlRelease.MainFirebaseMessageServiceSubcomponent create(MainFirebaseMessageService instance) {
      // A null service fails here with an exception before any subcomponent exists.
      Preconditions.<MainFirebaseMessageService>checkNotNull(instance);
      return new MainFirebaseMessageServiceSubcomponentImpl(instance);
    }
  }

  private final class MainFirebaseMessageServiceSubcomponentImpl implements ServiceModule_FirebaseMessagingService$app_hrlRelease.MainFirebaseMessageServiceSubcomponent {
    /**
     * The service argument is accepted but not stored. inject() receives the instance again.
     */
    private MainFirebaseMessageServiceSubcomponentImpl(MainFirebaseMessageService service) {
    }

    @Override
    public void inject(MainFirebaseMessageService service) {
      injectMainFirebaseMessageService(service);
    }

    private MainFirebaseMessageService injectMainFirebaseMessageService(
        MainFirebaseMessageService instance) {
      // The service's only injected member is the dispatching injector. It gets its own instance
      // built from the same class-keyed map as MainApplication.
      MainFirebaseMessageService_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
