/*
 * Builds NotificationRepository for Dagger. It holds a provider of NotificationApi and feeds the
 * value it yields into the repository constructor through newInstance, which the component can
 * also call directly.
 */
package com.valvilor.android.global.education.data.repository.notification;

import com.valvilor.android.global.education.data.api.NotificationApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<NotificationApi> notificationApiProvider;

  public NotificationRepository_Factory(Provider<NotificationApi> notificationApiProvider) {
    this.notificationApiProvider = notificationApiProvider;
  }

  @Override
  public NotificationRepository get() {
    return newInstance(notificationApiProvider.get());
  }

  public static NotificationRepository_Factory create(Provider<NotificationApi> notificationApiProvider) {
    return new NotificationRepository_Factory(notificationApiProvider);
  }

  public static NotificationRepository newInstance(NotificationApi notificationApi) {
    return new NotificationRepository(notificationApi);
  }
}
