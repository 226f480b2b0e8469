/*
 * Dagger factory method that takes AppModule's audio-position store for a MediaDatabase,
 * null-checks it and casts it to f8d.
 */
package unnamed;

import dagger.internal.Factory;
import com.peltador.android.room.media.MediaDatabase;

public abstract class MediaDaoProvider implements Factory {
    public static f8d getMediaDao(MediaDatabase database) {
        return (f8d) NullChecks2.checkProvidesReturn(AppModule.INSTANCE.provideAudioPositionStore(database));
    }
}
