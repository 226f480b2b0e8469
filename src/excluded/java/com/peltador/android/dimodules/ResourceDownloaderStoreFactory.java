package com.peltador.android.dimodules;

import android.app.Application;

import unnamed.BuildInfo;
import dagger.internal.Factory;
import unnamed.Preconditions2;

public final class ResourceDownloaderStoreFactory implements Factory<BuildInfo> {
    /**
     * Despite the class name, this supplies BuildInfo derived from the Application.
     */
    public static BuildInfo provide(Application application) {
        return Preconditions2.checkNotNull(ApplicationModule.Companion.provideBuildInfo(application));
    }
}
