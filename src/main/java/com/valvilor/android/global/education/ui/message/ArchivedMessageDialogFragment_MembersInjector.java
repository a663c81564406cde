/*
 * Sets vmFactory and then dateTimeUtils on an ArchivedMessageDialogFragment, asking both providers
 * again on each injectMembers call. No Android injector is passed here, so the dialog gets only
 * these two fields.
 */
package com.valvilor.android.global.education.ui.message;

import androidx.lifecycle.ViewModelProvider;
import com.valvilor.android.global.education.utils.DateTimeUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ArchivedMessageDialogFragment_MembersInjector implements MembersInjector<ArchivedMessageDialogFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public ArchivedMessageDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  public static MembersInjector<ArchivedMessageDialogFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new ArchivedMessageDialogFragment_MembersInjector(vmFactoryProvider, dateTimeUtilsProvider);
  }

  @Override
  public void injectMembers(ArchivedMessageDialogFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
  }

  /**
   * Static so the field can be written without a provider. Like dateTimeUtils below, the field
   * must stay non-private for this direct write.
   */
  public static void injectVmFactory(ArchivedMessageDialogFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectDateTimeUtils(ArchivedMessageDialogFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }
}
