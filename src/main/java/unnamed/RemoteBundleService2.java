/*
 * Extends IInterface, so implementations can be passed across Binder through asBinder; its methods
 * exchange Bundles, strings and integer codes, and setCallback pairs a Bundle with a
 * ConditionalPropertyCallback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface RemoteBundleService2 extends IInterface {
    void start();

    void stop();

    boolean isReady();

    boolean isActive();

    Bundle getBundle(String key);

    String getVersion();

    void onName(String name);

    void onCode(int code);

    boolean handleBundle(Bundle bundle, int code);

    void notifyBundle(Bundle bundle, int code);

    void onResult(Bundle bundle);

    void setCallback(Bundle bundle, ConditionalPropertyCallback callback);
}
