/*
 * Remote binder interface for one ad: set its listener and enabled flag, load it with a callback,
 * and read its info, status, name and timestamp.
 */
package unnamed;

import android.os.IInterface;

public interface AdRemoteInterface extends IInterface {
    void setAdListener(RemoteAdListener listener);

    void setEnabled(boolean enabled);

    void loadAd(AdRequestParcel request, AdLoadCallback callback);

    void setTimestamp(long timestamp);

    AdInfo getAdInfo();

    AdStatus getStatus();

    String getName();

    long getTimestamp();
}
