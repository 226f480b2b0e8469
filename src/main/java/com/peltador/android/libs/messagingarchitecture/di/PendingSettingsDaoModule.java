package com.peltador.android.libs.messagingarchitecture.di;

import com.peltador.android.libs.messagingarchitecture.db.MessagingArchitectureDatabase;
import unnamed.PendingUserSettingsSource;

/**
 * The messaging database's queue of message caps not yet written to the user's settings (Dagger's generated form).
 */
public final class PendingSettingsDaoModule {
    private PendingSettingsDaoModule() {
    }

    public static PendingUserSettingsSource provide(MessagingArchitectureDatabase database) {
        return database.pendingUserSettingsDao();
    }
}
