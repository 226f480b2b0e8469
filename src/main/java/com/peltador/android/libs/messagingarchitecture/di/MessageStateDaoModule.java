/*
 * Returns the database's message status store, which MessagingArchitectureDatabase_Impl builds
 * once, on first request, with no constructor arguments.
 */
package com.peltador.android.libs.messagingarchitecture.di;

import com.peltador.android.libs.messagingarchitecture.db.MessagingArchitectureDatabase;
import unnamed.MessageStatusStore;

/**
 * The messaging database's message statuses (Dagger's generated form).
 */
public final class MessageStateDaoModule {
    private MessageStateDaoModule() {
    }

    public static MessageStatusStore provide(MessagingArchitectureDatabase database) {
        return database.messageStatusStore();
    }
}
