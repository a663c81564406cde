/*
 * Fills the injected fields of an existing MainApplication. injectMembers takes one value from
 * each of the three providers and passes it on. The Android injector is set through
 * DaggerApplication_MembersInjector, and fileUtils and notificationUtils are set by the two static
 * helpers. Each provider is asked once per injectMembers call, so whether later calls get the same
 * objects depends on how the component scopes those providers.
 */
package com.valvilor.android.global.education;

import com.valvilor.android.global.education.utils.FileUtils;
import com.valvilor.android.global.education.utils.NotificationUtils;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  public MainApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FileUtils> fileUtilsProvider, Provider<NotificationUtils> notificationUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  public static MembersInjector<MainApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FileUtils> fileUtilsProvider, Provider<NotificationUtils> notificationUtilsProvider) {
    return new MainApplication_MembersInjector(androidInjectorProvider, fileUtilsProvider, notificationUtilsProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // The injector declared by the Dagger base class is set before this class's own fields.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFileUtils(instance, fileUtilsProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so MainApplication.fileUtils must not be private.
   */
  public static void injectFileUtils(MainApplication instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }

  public static void injectNotificationUtils(MainApplication instance, NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }
}
