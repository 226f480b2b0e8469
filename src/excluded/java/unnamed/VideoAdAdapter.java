/*
 * Provider helper that binds a MediaVideoAdManagerImpl as the VideoAdManager through
 * MediaAdModule, passing the result through NullChecks2.checkProvidesReturn before the cast.
 */
package unnamed;

import com.peltador.android.media.video.MediaVideoAdManagerImpl;

public abstract class VideoAdAdapter implements ProviderFactory {
    public static VideoAdManager resolveVideoAd(MediaVideoAdManagerImpl MediaVideoAdManagerImpl) {
        return (VideoAdManager) NullChecks2.checkProvidesReturn(MediaAdModule.INSTANCE.bindVideoAdManager(MediaVideoAdManagerImpl));
    }
}
