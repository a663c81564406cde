/*
 * Fills three fields on an ArchiveMessageFragment in order: the Android injector through
 * DaggerFragment's own injector, then vmFactory, then dateTimeUtils. Each injectMembers call asks
 * every provider again, so whether fragments share a factory or a DateTimeUtils depends on the
 * providers' scope. The static inject methods write the fields directly, which also lets them be
 * set without providers.
 */
package com.valvilor.android.global.education.ui.message;

import androidx.lifecycle.ViewModelProvider;
import com.valvilor.android.global.education.utils.DateTimeUtils;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class ArchiveMessageFragment_MembersInjector implements MembersInjector<ArchiveMessageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public ArchiveMessageFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  public static MembersInjector<ArchiveMessageFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new ArchiveMessageFragment_MembersInjector(androidInjectorProvider, vmFactoryProvider, dateTimeUtilsProvider);
  }

  @Override
  public void injectMembers(ArchiveMessageFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    // These fields are set after the fragment is constructed, so its constructor and field
    // initializers can't use them yet.
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
  }

  public static void injectVmFactory(ArchiveMessageFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * A direct field write, so dateTimeUtils must stay visible to this package, not private.
   */
  public static void injectDateTimeUtils(ArchiveMessageFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }
}
