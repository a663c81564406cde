/*
 * Registers SignUpFragment with dagger.android. The nested Factory is bound into the injector map
 * under the SignUpFragment class key, and the dispatching injector uses it to create a
 * subcomponent that injects the fragment.
 */
package com.valvilor.android.global.education.ui.signup;

import com.valvilor.android.global.education.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SignUpModule_SignUpTeacherFragment$app_hrlRelease.SignUpFragmentSubcomponent.class)
public abstract class SignUpModule_SignUpTeacherFragment$app_hrlRelease {
  private SignUpModule_SignUpTeacherFragment$app_hrlRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(SignUpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, the subcomponent resolves from its parent's bindings and the bound
   * fragment instance.
   */
  @FragmentScoped
  @Subcomponent()
  public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpFragment> {}
  }
}
