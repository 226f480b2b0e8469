/*
 * Returns the database's message DAO; on MessagingArchitectureDatabase_Impl, each call for one
 * database yields the same lazily built instance.
 */
package com.peltador.android.libs.messagingarchitecture.di;

import com.peltador.android.libs.messagingarchitecture.db.MessagingArchitectureDatabase;
import unnamed.MessageDao;

/**
 * The messaging database's history DAO (Dagger's generated form).
 */
public final class MessageDaoModule {
    private MessageDaoModule() {
    }

    public static MessageDao provideMessageDao(MessagingArchitectureDatabase database) {
        return database.messageDao();
    }
}
