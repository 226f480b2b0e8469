/*
 * Gives the same object MessageDaoModule does, since both call messageDao(); on
 * MessagingArchitectureDatabase_Impl that is one instance per database.
 */
package com.peltador.android.libs.messagingarchitecture.di;

import com.peltador.android.libs.messagingarchitecture.db.MessagingArchitectureDatabase;
import unnamed.MessageDao;

/**
 * The messaging database's shown-message history (Dagger's generated form).
 */
public final class MessageHistoryDaoModule {
    private MessageHistoryDaoModule() {
    }

    public static MessageDao provide(MessagingArchitectureDatabase database) {
        return database.messageDao();
    }
}
