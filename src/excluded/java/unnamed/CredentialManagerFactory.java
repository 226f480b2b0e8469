/*
 * Static factory: hands the activity, Subauth, version tracker and observer dependencies to
 * CredentialManagerModule.Companion.createObserver, checks the result with
 * NullChecks2.checkProvidesReturn and casts it to CredentialManagerLifecycleObserver.
 */
package unnamed;

import android.app.Activity;

import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.android.subauth.core.auth.util.CredentialManagerLifecycleObserver;

public abstract class CredentialManagerFactory implements ProvidesFactory {
    public static CredentialManagerLifecycleObserver create(Activity activity, Subauth subauth, AppVersionTracker appVersionTracker, ObserverDependencies observerDependencies) {
        return (CredentialManagerLifecycleObserver) NullChecks2.checkProvidesReturn(CredentialManagerModule.Companion.createObserver(activity, subauth, appVersionTracker, observerDependencies));
    }
}
