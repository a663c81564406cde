/*
 * Supplies MessageNotiCountUseCase instances through Dagger's Factory interface, resolving a
 * NotificationRepository from the stored provider only when get is called.
 */
package com.valvilor.android.global.education.domain.notification;

import com.valvilor.android.global.education.data.repository.notification.NotificationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageNotiCountUseCase_Factory implements Factory<MessageNotiCountUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public MessageNotiCountUseCase_Factory(Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public MessageNotiCountUseCase get() {
    // Each call builds a new use case; repository sharing depends on the provider.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static MessageNotiCountUseCase_Factory create(Provider<NotificationRepository> notificationRepositoryProvider) {
    return new MessageNotiCountUseCase_Factory(notificationRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository in hand.
   */
  public static MessageNotiCountUseCase newInstance(NotificationRepository notificationRepository) {
    return new MessageNotiCountUseCase(notificationRepository);
  }
}
