/*
 * Supplies MessageRepository instances to the Dagger graph. get() asks the MessageApi provider for
 * an instance and passes it to newInstance, which calls the constructor directly. The static
 * create and newInstance let the component either wire this factory in or build a repository
 * without going through a provider.
 */
package com.valvilor.android.global.education.data.repository.message;

import com.valvilor.android.global.education.data.api.MessageApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageRepository_Factory implements Factory<MessageRepository> {
  private final Provider<MessageApi> messageApiProvider;

  public MessageRepository_Factory(Provider<MessageApi> messageApiProvider) {
    this.messageApiProvider = messageApiProvider;
  }

  @Override
  public MessageRepository get() {
    return newInstance(messageApiProvider.get());
  }

  public static MessageRepository_Factory create(Provider<MessageApi> messageApiProvider) {
    return new MessageRepository_Factory(messageApiProvider);
  }

  public static MessageRepository newInstance(MessageApi messageApi) {
    return new MessageRepository(messageApi);
  }
}
