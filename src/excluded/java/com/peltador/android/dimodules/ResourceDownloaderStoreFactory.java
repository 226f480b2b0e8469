/*
 * Supplies BuildInfo for the Application through ApplicationModule.provideBuildInfo.
 */
package com.peltador.android.dimodules;

import android.app.Application;

import unnamed.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceDownloaderStoreFactory implements Factory<BuildInfo> {
    public static BuildInfo provide(Application application) {
        // The output is BuildInfo, and callers get whatever provideBuildInfo returns once it
        // passes the null check.
        return Preconditions.checkNotNull(ApplicationModule.Companion.provideBuildInfo(application));
    }
}
