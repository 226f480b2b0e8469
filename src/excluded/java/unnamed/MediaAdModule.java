/*
 * Module object supplying ad types: the bind methods return their argument as the interface type,
 * and the create methods build new instances.
 */
package unnamed;

import com.peltador.android.ad.AdLoader;
import com.peltador.android.ad.AdPreloader;
import com.peltador.android.media.video.MediaVideoAdManagerImpl;

public final class MediaAdModule {
    public static final MediaAdModule INSTANCE = new MediaAdModule();

    public final VideoAdManager bindVideoAdManager(MediaVideoAdManagerImpl mediaVideoAdManagerImpl) {
        return mediaVideoAdManagerImpl;
    }

    public final AdSourceBinding bindAdSource(AdSourceProvider adSourceProvider) {
        return adSourceProvider;
    }

    /**
     * Builds a new AdLoader on every call from the given request info.
     */
    public final AdLoader createAdLoader(AdRequestInfo adRequestInfo) {
        return new AdLoader(adRequestInfo);
    }

    public final AdPreloader createAdPreloader(AdRequestInfo adRequestInfo) {
        return new AdPreloader(adRequestInfo);
    }
}
