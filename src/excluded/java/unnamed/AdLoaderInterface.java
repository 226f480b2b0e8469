/*
 * IInterface contract for setting or registering listeners, returning two result objects, and
 * destroying the instance.
 */
package unnamed;

import android.os.IInterface;

public interface AdLoaderInterface extends IInterface {
    void setListener(AdRequest listener);
    void registerListener(AdRequest request, AdLoadCallback listener);
    PlaybackControl2 getPreloadedAd();
    void destroy();
    VideoPlayerService getAdInfo();

}
