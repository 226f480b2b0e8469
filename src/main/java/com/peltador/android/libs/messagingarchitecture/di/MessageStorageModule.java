package com.peltador.android.libs.messagingarchitecture.di;

import unnamed.MessageDao;

/**
 * Binds the messaging storage to the history DAO (Dagger's generated form).
 */
public final class MessageStorageModule {
    private MessageStorageModule() {
    }

    public static MessageDao provideMessageStorage(MessageDao messageDao) {
        return messageDao;
    }
}
