package com.peltador.android.libs.messagingarchitecture.di;

import android.app.Application;

import com.peltador.android.libs.messagingarchitecture.db.MessagingArchitectureDatabase;

/**
 * Builds the messaging architecture database over the application (Dagger's generated form; the graph scopes it).
 */
public final class DatabaseModule {
    private DatabaseModule() {
    }

    public static MessagingArchitectureDatabase provideMessagingContext(Application application) {
        return MessagingArchitectureDatabase.Companion.buildDatabase(application);
    }
}
