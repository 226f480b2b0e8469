package com.peltador.android.libs.messagingarchitecture.di;

import dagger.internal.Preconditions;
import unnamed.MessageDao;
import unnamed.MessageLoader;
import unnamed.MessageStatusStore;

/**
 * The graph's factory of the messaging loader over the message statuses and the message DAO (case 29),
 * in Dagger's generated form.
 */
public final class MessageLoaderModule {
  private MessageLoaderModule() {
  }

  public static MessageLoader provideMessageLoader(MessageStatusStore statusStore, MessageDao messageDao) {
    return Preconditions.checkNotNullFromProvides(new MessageLoader(statusStore, messageDao));
  }
}
