/*
 * Makes SignInFragment injectable via dagger.android by binding the nested subcomponent's Factory
 * into the injector map under the SignInFragment class key. The dispatching injector fetches that
 * factory by the fragment's class and uses the resulting subcomponent to inject it.
 */
package com.valvilor.android.global.education.ui.signin;

import com.valvilor.android.global.education.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SignInModule_SignInFragment$app_hrlRelease.SignInFragmentSubcomponent.class)
public abstract class SignInModule_SignInFragment$app_hrlRelease {
  private SignInModule_SignInFragment$app_hrlRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(SignInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignInFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent()
  public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignInFragment> {}
  }
}
