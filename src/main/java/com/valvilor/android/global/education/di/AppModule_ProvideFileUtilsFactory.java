/*
 * Builds FileUtils for Dagger. get() pulls a Context from its provider and passes it, together
 * with the held AppModule, to the static helper, which calls provideFileUtils and null-checks the
 * result.
 */
package com.valvilor.android.global.education.di;

import android.content.Context;
import com.valvilor.android.global.education.utils.FileUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideFileUtilsFactory implements Factory<FileUtils> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFileUtilsFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileUtils get() {
    // The Context provider is asked on every call, and provideFileUtils constructs each time, so
    // every get() returns a new FileUtils built around the application context.
    return provideFileUtils(module, contextProvider.get());
  }

  public static AppModule_ProvideFileUtilsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideFileUtilsFactory(module, contextProvider);
  }

  public static FileUtils provideFileUtils(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideFileUtils(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
