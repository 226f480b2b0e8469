package com.peltador.android.libs.messagingarchitecture.di;

import com.peltador.android.libs.messagingarchitecture.core.MessagePreferencesStore;
import com.peltador.android.libs.messagingarchitecture.core.MessageQueueUpdater;
import unnamed.MessageRepository;

/**
 * The app graph's provider of the message queue binding (case 476), in Dagger's generated form.
 */
public final class MessageQueueModuleFactory {
  private MessageQueueModuleFactory() {
  }

  public static MessageQueueBinding provide(MessageRepository repository, MessageQueueUpdater updater,
      MessagePreferencesStore preferencesStore) {
    return new MessageQueueBinding(repository, updater, preferencesStore);
  }
}
