/*
 * Supplies the MediaDatabase from AppModule for the given application, passing the result through
 * NullChecks2.checkProvidesReturn before the cast.
 */
package unnamed;

import dagger.internal.Factory;
import android.app.Application;

import com.peltador.android.room.media.MediaDatabase;

public abstract class MediaDatabaseModule implements Factory {
    public static MediaDatabase provideMediaDatabase(Application application) {
        return (MediaDatabase) NullChecks2.checkProvidesReturn(AppModule.INSTANCE.provideMediaDatabase(application));
    }
}
