/*
 * Returns the ExoPlayer Cache from AppModule.provideExoPlayerCache, passed through
 * NullChecks2.checkProvidesReturn and then cast.
 */
package unnamed;

import android.app.Application;

import com.google.android.exoplayer2.upstream.cache.Cache;

public abstract class PlayerCacheProvider implements Factory {
    public static Cache providePlayerCache(Application context) {
        return (Cache) NullChecks2.checkProvidesReturn(AppModule.INSTANCE.provideExoPlayerCache(context));
    }
}
