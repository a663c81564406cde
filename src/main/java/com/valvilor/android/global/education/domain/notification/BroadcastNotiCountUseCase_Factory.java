/*
 * Dagger factory for BroadcastNotiCountUseCase. It keeps a NotificationRepository provider and
 * resolves it on each get, so every request yields a new use case around the repository returned
 * at that moment.
 */
package com.valvilor.android.global.education.domain.notification;

import com.valvilor.android.global.education.data.repository.notification.NotificationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BroadcastNotiCountUseCase_Factory implements Factory<BroadcastNotiCountUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public BroadcastNotiCountUseCase_Factory(Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public BroadcastNotiCountUseCase get() {
    // One new use case per call.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static BroadcastNotiCountUseCase_Factory create(Provider<NotificationRepository> notificationRepositoryProvider) {
    return new BroadcastNotiCountUseCase_Factory(notificationRepositoryProvider);
  }

  /**
   * Shared construction path for get and for direct callers.
   */
  public static BroadcastNotiCountUseCase newInstance(NotificationRepository notificationRepository) {
    return new BroadcastNotiCountUseCase(notificationRepository);
  }
}
