/*
 * Dagger factory for FirebaseTokenRepository. It holds providers for PreferenceStorage and
 * NotificationApi in that order, matching the constructor. get resolves both and builds a new
 * repository each time. create wraps the providers, and newInstance builds from resolved values.
 */
package com.valvilor.android.global.education.data.repository.firebasetoken;

import com.valvilor.android.global.education.data.api.NotificationApi;
import com.valvilor.android.global.education.data.preferences.PreferenceStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirebaseTokenRepository_Factory implements Factory<FirebaseTokenRepository> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;
  private final Provider<NotificationApi> notificationApiProvider;

  public FirebaseTokenRepository_Factory(Provider<PreferenceStorage> preferenceStorageProvider, Provider<NotificationApi> notificationApiProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.notificationApiProvider = notificationApiProvider;
  }

  @Override
  public FirebaseTokenRepository get() {
    // Each repository gets what the providers return at this moment; any sharing of the stored
    // token comes from PreferenceStorage, not from this factory.
    return newInstance(preferenceStorageProvider.get(), notificationApiProvider.get());
  }

  public static FirebaseTokenRepository_Factory create(Provider<PreferenceStorage> preferenceStorageProvider, Provider<NotificationApi> notificationApiProvider) {
    return new FirebaseTokenRepository_Factory(preferenceStorageProvider, notificationApiProvider);
  }

  public static FirebaseTokenRepository newInstance(PreferenceStorage preferenceStorage, NotificationApi notificationApi) {
    return new FirebaseTokenRepository(preferenceStorage, notificationApi);
  }
}
