/*
 * Sets StudentSelectionFragment's vmFactory and dimenUtils from the two providers held since
 * construction. Both values are requested from their providers only inside injectMembers, once per
 * injected fragment, and are written straight into the fragment's fields. The static inject
 * methods set one field each and can be called without an instance of this class.
 */
package com.valvilor.android.global.education.ui.broadcast.creation;

import androidx.lifecycle.ViewModelProvider;
import com.valvilor.android.global.education.utils.DimenUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudentSelectionFragment_MembersInjector implements MembersInjector<StudentSelectionFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;
  private final Provider<DimenUtils> dimenUtilsProvider;

  public StudentSelectionFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DimenUtils> dimenUtilsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.dimenUtilsProvider = dimenUtilsProvider;
  }

  public static MembersInjector<StudentSelectionFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DimenUtils> dimenUtilsProvider) {
    return new StudentSelectionFragment_MembersInjector(vmFactoryProvider, dimenUtilsProvider);
  }

  @Override
  public void injectMembers(StudentSelectionFragment instance) {
    // The two fields are independent, so the order of these calls does not affect the result.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectDimenUtils(instance, dimenUtilsProvider.get());
  }

  public static void injectVmFactory(StudentSelectionFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectDimenUtils(StudentSelectionFragment instance, DimenUtils dimenUtils) {
    instance.dimenUtils = dimenUtils;
  }
}
