/*
 * Sets the injected fields of a BroadcastCreationActivity from four providers: the dispatching
 * Android injector, the ViewModelProvider.Factory, a DateTimeUtils and a FileUtils. create builds
 * the injector, and injectMembers fills one activity at a time. Each static inject method writes
 * one field and can be called without an instance of this class.
 */
package com.valvilor.android.global.education.ui.broadcast.creation;

import androidx.lifecycle.ViewModelProvider;
import com.valvilor.android.global.education.utils.DateTimeUtils;
import com.valvilor.android.global.education.utils.FileUtils;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BroadcastCreationActivity_MembersInjector implements MembersInjector<BroadcastCreationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  private final Provider<FileUtils> fileUtilsProvider;

  public BroadcastCreationActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<FileUtils> fileUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  public static MembersInjector<BroadcastCreationActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<FileUtils> fileUtilsProvider) {
    return new BroadcastCreationActivity_MembersInjector(androidInjectorProvider, vmFactoryProvider, dateTimeUtilsProvider, fileUtilsProvider);
  }

  @Override
  public void injectMembers(BroadcastCreationActivity instance) {
    // The DaggerAppCompatActivity base field is set before the activity's own fields. Each get is
    // a fresh provider call, so whether instances are shared depends on the bindings' scopes.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
    injectFileUtils(instance, fileUtilsProvider.get());
  }

  /**
   * The activity reads this field in onCreate right after super.onCreate to build its view model,
   * so injection must be finished by then.
   */
  public static void injectVmFactory(BroadcastCreationActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectDateTimeUtils(BroadcastCreationActivity instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  /**
   * Assigns the field directly and does not check the passed value for null.
   */
  public static void injectFileUtils(BroadcastCreationActivity instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }
}
