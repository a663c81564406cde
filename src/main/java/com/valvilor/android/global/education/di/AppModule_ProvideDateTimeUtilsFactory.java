/*
 * Provides DateTimeUtils to the graph by calling AppModule.provideDateTimeUtils on the held module
 * instance. No other inputs are needed, so only the module is stored.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.utils.DateTimeUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class AppModule_ProvideDateTimeUtilsFactory implements Factory<DateTimeUtils> {
  private final AppModule module;

  public AppModule_ProvideDateTimeUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DateTimeUtils get() {
    return provideDateTimeUtils(module);
  }

  public static AppModule_ProvideDateTimeUtilsFactory create(AppModule module) {
    return new AppModule_ProvideDateTimeUtilsFactory(module);
  }

  public static DateTimeUtils provideDateTimeUtils(AppModule instance) {
    // The binding is unscoped, so each get() yields whatever new instance the module constructs,
    // checked against null.
    return Preconditions.checkNotNull(instance.provideDateTimeUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
