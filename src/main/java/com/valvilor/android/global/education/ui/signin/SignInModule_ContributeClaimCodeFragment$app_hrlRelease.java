/*
 * Registers ClaimCodeBottomSheetFragment, a class from the signup package, for dagger.android
 * injection from this sign-in module. The map binding keys the nested Factory by that class, and
 * the dispatching injector uses it to build a subcomponent that injects the fragment.
 */
package com.valvilor.android.global.education.ui.signin;

import com.valvilor.android.global.education.di.FragmentScoped;
import com.valvilor.android.global.education.ui.signup.ClaimCodeBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SignInModule_ContributeClaimCodeFragment$app_hrlRelease.ClaimCodeBottomSheetFragmentSubcomponent.class)
public abstract class SignInModule_ContributeClaimCodeFragment$app_hrlRelease {
  private SignInModule_ContributeClaimCodeFragment$app_hrlRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(ClaimCodeBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClaimCodeBottomSheetFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent()
  public interface ClaimCodeBottomSheetFragmentSubcomponent extends AndroidInjector<ClaimCodeBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClaimCodeBottomSheetFragment> {}
  }
}
