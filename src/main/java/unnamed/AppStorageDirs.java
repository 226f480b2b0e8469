package unnamed;

import dagger.internal.Factory;
import android.app.Application;

import java.io.File;

public abstract class AppStorageDirs implements Factory {
    /**
     * The directory comes from AppModule2's provider and passes through
     * NullChecks2.checkProvidesReturn before it is returned.
     */
    public static File resolveFilesDir(Application app) {
        return NullChecks2.checkProvidesReturn(AppModule2.Companion.getFilesDirectory(app));
    }
}
