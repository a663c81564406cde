/*
 * Dagger factory for IncreaseNotSeenCountByPositionUseCase, which needs no dependencies, so one
 * factory object is shared by all callers.
 */
package com.valvilor.android.global.education.domain.broadcast;

import dagger.internal.Factory;

public final class IncreaseNotSeenCountByPositionUseCase_Factory implements Factory<IncreaseNotSeenCountByPositionUseCase> {
  @Override
  public IncreaseNotSeenCountByPositionUseCase get() {
    return newInstance();
  }

  public static IncreaseNotSeenCountByPositionUseCase_Factory create() {
    // Hands out the single INSTANCE from InstanceHolder, created when that class first loads; get
    // still builds a new use case on each call.
    return InstanceHolder.INSTANCE;
  }

  public static IncreaseNotSeenCountByPositionUseCase newInstance() {
    return new IncreaseNotSeenCountByPositionUseCase();
  }

  private static final class InstanceHolder {
    private static final IncreaseNotSeenCountByPositionUseCase_Factory INSTANCE = new IncreaseNotSeenCountByPositionUseCase_Factory();
  }
}
