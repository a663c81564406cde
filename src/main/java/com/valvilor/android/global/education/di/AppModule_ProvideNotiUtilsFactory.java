/*
 * Builds NotificationUtils for Dagger by resolving a Context and calling the module's
 * provideNotiUtils. The static create and provideNotiUtils let the component either hold this
 * factory or call the provision directly.
 */
package com.valvilor.android.global.education.di;

import android.content.Context;
import com.valvilor.android.global.education.utils.NotificationUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideNotiUtilsFactory implements Factory<NotificationUtils> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNotiUtilsFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationUtils get() {
    // This path has no caching: each get() makes the module construct a new NotificationUtils
    // around the resolved context.
    return provideNotiUtils(module, contextProvider.get());
  }

  public static AppModule_ProvideNotiUtilsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideNotiUtilsFactory(module, contextProvider);
  }

  public static NotificationUtils provideNotiUtils(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideNotiUtils(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
