/*
 * Wires ForgetPwdBottomSheetFragment into dagger.android. The @Binds method adds the nested
 * Factory to the injector map under the fragment's class key. The dispatching injector uses that
 * factory to build the subcomponent that fills the fragment's injected members.
 */
package com.valvilor.android.global.education.ui.signin;

import com.valvilor.android.global.education.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SignInModule_ContributeForgetPasswordFragment$app_hrlRelease.ForgetPwdBottomSheetFragmentSubcomponent.class)
public abstract class SignInModule_ContributeForgetPasswordFragment$app_hrlRelease {
  private SignInModule_ContributeForgetPasswordFragment$app_hrlRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(ForgetPwdBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgetPwdBottomSheetFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent()
  public interface ForgetPwdBottomSheetFragmentSubcomponent extends AndroidInjector<ForgetPwdBottomSheetFragment> {
    /**
     * Its create method takes the fragment instance, which then becomes a binding available inside
     * the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgetPwdBottomSheetFragment> {}
  }
}
