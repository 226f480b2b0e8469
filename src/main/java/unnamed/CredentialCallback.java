/*
 * Binder interface that signals completion and delivers a session token string.
 */
package unnamed;

import android.os.IInterface;

public interface CredentialCallback extends IInterface {
    void onComplete();

    void onSessionToken(String str);
}
