/*
 * Injects BroadcastDetailFragment in one call: first the androidInjector field that its
 * DaggerFragment base uses, then vmFactory and dataTimeUtils. Each value is fetched from its
 * provider at injection time. The base class field is set through DaggerFragment_MembersInjector,
 * so the fragment's own fields and its parent's are filled together. The static inject methods
 * each set one field directly.
 */
package com.valvilor.android.global.education.ui.broadcastdetail;

import androidx.lifecycle.ViewModelProvider;
import com.valvilor.android.global.education.utils.DateTimeUtils;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BroadcastDetailFragment_MembersInjector implements MembersInjector<BroadcastDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;
  private final Provider<DateTimeUtils> dataTimeUtilsProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public BroadcastDetailFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DateTimeUtils> dataTimeUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.dataTimeUtilsProvider = dataTimeUtilsProvider;
  }

  public static MembersInjector<BroadcastDetailFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DateTimeUtils> dataTimeUtilsProvider) {
    return new BroadcastDetailFragment_MembersInjector(androidInjectorProvider, vmFactoryProvider, dataTimeUtilsProvider);
  }

  @Override
  public void injectMembers(BroadcastDetailFragment instance) {
    // Setting the base field gives this fragment a DispatchingAndroidInjector, so child fragments
    // that ask it for injection can be injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectDataTimeUtils(instance, dataTimeUtilsProvider.get());
  }

  public static void injectVmFactory(BroadcastDetailFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectDataTimeUtils(BroadcastDetailFragment instance, DateTimeUtils dataTimeUtils) {
    instance.dataTimeUtils = dataTimeUtils;
  }
}
