package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import android.app.Application;

import java.io.File;

public abstract class AppStorageDirs implements Factory {
    /**
     * The directory comes from AppModule2's provider and passes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static File resolveFilesDir(Application app) {
        return Preconditions.checkNotNullFromProvides(AppModule2.Companion.getFilesDirectory(app));
    }
}
