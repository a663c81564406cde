/*
 * Dagger factory for WebSocketDataSource, which needs no dependencies. create always returns one
 * shared factory held in a lazily loaded holder class, while get builds a new data source on each
 * call.
 */
package com.valvilor.android.global.education.data.repository.broadcast;

import dagger.internal.Factory;

public final class WebSocketDataSource_Factory implements Factory<WebSocketDataSource> {
  @Override
  public WebSocketDataSource get() {
    return newInstance();
  }

  public static WebSocketDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebSocketDataSource newInstance() {
    return new WebSocketDataSource();
  }

  private static final class InstanceHolder {
    private static final WebSocketDataSource_Factory INSTANCE = new WebSocketDataSource_Factory();
  }
}
