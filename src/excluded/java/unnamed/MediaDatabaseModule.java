package unnamed;

import android.app.Application;

import com.peltador.android.room.media.MediaDatabase;

public abstract class MediaDatabaseModule implements AdRegistry {
    public static MediaDatabase provideMediaDatabase(Application application) {
        // Delegates to AppModule.INSTANCE. The cast assumes a MediaDatabase comes back.
        return (MediaDatabase) NullChecks2.checkProvidesReturn(AppModule.INSTANCE.provideMediaDatabase(application));
    }
}
