/*
 * Produces DimenUtils for Dagger by delegating to the module's provideDimenUtils. No dependencies
 * are involved, and get() goes through the static helper that null-checks the result.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.utils.DimenUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class AppModule_ProvideDimenUtilsFactory implements Factory<DimenUtils> {
  private final AppModule module;

  public AppModule_ProvideDimenUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DimenUtils get() {
    return provideDimenUtils(module);
  }

  public static AppModule_ProvideDimenUtilsFactory create(AppModule module) {
    return new AppModule_ProvideDimenUtilsFactory(module);
  }

  /**
   * A null result from the module causes a NullPointerException here rather than an injected null.
   */
  public static DimenUtils provideDimenUtils(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDimenUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
