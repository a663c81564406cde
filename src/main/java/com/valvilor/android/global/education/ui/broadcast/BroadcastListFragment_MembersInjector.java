/*
 * Fills a BroadcastListFragment's injected fields: the Android injector it inherits, a view model
 * factory and a date formatter helper. injectMembers draws one value from each provider per call
 * and assigns them in that order, with the inherited field set by the DaggerFragment helper. The
 * static setters can also be called on their own with values already at hand.
 */
package com.valvilor.android.global.education.ui.broadcast;

import androidx.lifecycle.ViewModelProvider;
import com.valvilor.android.global.education.utils.DateTimeUtils;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BroadcastListFragment_MembersInjector implements MembersInjector<BroadcastListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public BroadcastListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  public static MembersInjector<BroadcastListFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new BroadcastListFragment_MembersInjector(androidInjectorProvider, vmFactoryProvider, dateTimeUtilsProvider);
  }

  @Override
  public void injectMembers(BroadcastListFragment instance) {
    // The inherited field is set first, through the superclass's helper, before this class's own
    // two fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
  }

  public static void injectVmFactory(BroadcastListFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * Direct field assignment; the fragment's lateinit field stays unset until this or injectMembers
   * runs.
   */
  public static void injectDateTimeUtils(BroadcastListFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }
}
