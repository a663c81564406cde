/*
 * Dagger factory for MessageReplyRepository. It keeps the MessageApi provider, and get resolves it
 * and builds a new repository on each call. create wraps a provider, and newInstance builds from a
 * MessageApi that is already resolved.
 */
package com.valvilor.android.global.education.data.repository.message;

import com.valvilor.android.global.education.data.api.MessageApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReplyRepository_Factory implements Factory<MessageReplyRepository> {
  private final Provider<MessageApi> messageApiProvider;

  public MessageReplyRepository_Factory(Provider<MessageApi> messageApiProvider) {
    this.messageApiProvider = messageApiProvider;
  }

  @Override
  public MessageReplyRepository get() {
    return newInstance(messageApiProvider.get());
  }

  public static MessageReplyRepository_Factory create(Provider<MessageApi> messageApiProvider) {
    return new MessageReplyRepository_Factory(messageApiProvider);
  }

  public static MessageReplyRepository newInstance(MessageApi messageApi) {
    return new MessageReplyRepository(messageApi);
  }
}
