/*
 * Dagger factory for the Context binding. get() resolves the MainApplication from its provider and
 * calls the module's provideContext through the static helper, which also enforces the non-null
 * contract.
 */
package com.valvilor.android.global.education.di;

import android.content.Context;
import com.valvilor.android.global.education.MainApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<MainApplication> appProvider;

  public AppModule_ProvideContextFactory(AppModule module,
      Provider<MainApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module, Provider<MainApplication> appProvider) {
    return new AppModule_ProvideContextFactory(module, appProvider);
  }

  public static Context provideContext(AppModule instance, MainApplication app) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, because the binding is declared non-null.
    return Preconditions.checkNotNull(instance.provideContext(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
