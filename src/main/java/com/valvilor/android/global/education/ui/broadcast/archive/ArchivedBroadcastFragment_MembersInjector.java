/*
 * Fills the injected fields of an ArchivedBroadcastFragment from three providers: the dispatching
 * Android injector, a DateTimeUtils and a ViewModelProvider.Factory. Dagger builds it through
 * create and calls injectMembers once per fragment instance. The static inject methods write the
 * same fields without needing an instance of this class.
 */
package com.valvilor.android.global.education.ui.broadcast.archive;

import androidx.lifecycle.ViewModelProvider;
import com.valvilor.android.global.education.utils.DateTimeUtils;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ArchivedBroadcastFragment_MembersInjector implements MembersInjector<ArchivedBroadcastFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public ArchivedBroadcastFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ArchivedBroadcastFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new ArchivedBroadcastFragment_MembersInjector(androidInjectorProvider, dateTimeUtilsProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(ArchivedBroadcastFragment instance) {
    // The DaggerFragment base field is set first, then the fragment's own two fields. Each
    // provider is asked on every call, so whether instances are shared depends on the bindings'
    // scopes.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Assigns the field directly and does not check the passed value for null.
   */
  public static void injectDateTimeUtils(ArchivedBroadcastFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectVmFactory(ArchivedBroadcastFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
