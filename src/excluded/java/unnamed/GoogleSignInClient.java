/*
 * Google Sign-In client that decides how sign-in, sign-out and access revocation run from a cached
 * check of Google Play services on the device. getAvailability computes that check when the cached
 * value is 1, stores the result in a static field and returns the stored value on later calls.
 * getSignInIntent chooses among three intent builders from that value. signOut and revokeAccess
 * pass SignInOperations whether the value is 3, and their pending results are turned into void
 * Tasks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient extends GoogleApi {
    public static final SignInLogger LOG;

    // 1 = not yet determined, 2 = no services, 3 = fallback module, 4 = Play services available
    public static int cachedAvailability = 1;

    static {
        SignInLogger logger = new SignInLogger(null);
        LOG = logger;
    }

    public GoogleSignInClient(Context context, GoogleSignInOptions googleSignInOptions) {
        // Errors from the API are mapped to exceptions through ApiExceptionMapper.
        super(context, AuthApis.SIGN_IN, googleSignInOptions, new Settings.Builder().setMapper(new ApiExceptionMapper()).build());
    }

    public Task signOut() {
        return PendingResultUtil.toVoidTask(SignInOperations.signOut(asGoogleApiClient(), getApplicationContext(), getAvailability() == 3));
    }

    public Intent getSignInIntent() {
        Context applicationContext = getApplicationContext();
        int availability = getAvailability();
        // index is availability minus 1: availability 3 gives index 2 and the fallback intent, 4
        // gives index 3 and the services intent, and 2 gives the no-services intent.
        int index = availability - 1;
        if (availability == 0) {
            throw null;
        }
        if (index == 2) {
            return SignInOperations.getFallbackSignInIntent(applicationContext, (GoogleSignInOptions) getApiOptions());
        }
        if (index != 3) {
            return SignInOperations.getNoServicesSignInIntent(applicationContext, (GoogleSignInOptions) getApiOptions());
        }
        return SignInOperations.getServicesSignInIntent(applicationContext, (GoogleSignInOptions) getApiOptions());
    }

    public Task revokeAccess() {
        return PendingResultUtil.toVoidTask(SignInOperations.revokeAccess(asGoogleApiClient(), getApplicationContext(), getAvailability() == 3));
    }

    /**
     * A cached 1 triggers the check. The result is 4 when Play services report status 0; otherwise
     * it is 2 if a resolution intent exists or the module check returns 0, and 3 if neither holds.
     * Any other stored value is returned unchanged.
     */
    public final synchronized int getAvailability() {
        int i = cachedAvailability;
        if (i == 1) {
            Context applicationContext = getApplicationContext();
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int status = googleApiAvailability.isGooglePlayServicesAvailable(applicationContext, 12451000);
            if (status == 0) {
                cachedAvailability = 4;
                i = 4;
            } else if (googleApiAvailability.getErrorResolutionIntent(applicationContext, status, null) != null || DynamiteModule.a(applicationContext, "com.google.android.gms.auth.api.fallback") == 0) {
                cachedAvailability = 2;
                i = 2;
            } else {
                cachedAvailability = 3;
                i = 3;
            }
        }
        return i;
    }
}
