/*
 * Declares an authentication client: methods taking a trailing Continuation and returning Object
 * follow the Kotlin suspend-function convention, while the Flow methods expose session,
 * registration and auth-event streams. openLoginFlowWithDefaults fills in defaulted arguments of
 * openLoginFlow from a bit mask before calling it on the given client.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Context;

import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.util.RegiInterface;

import io.reactivex.Observable;

import kotlinx.coroutines.flow.Flow;

public interface AuthClient {
    String getClientId();

    AuthConfig getConfig();

    Object loadSettings(Continuation o);

    String getSessionToken();

    Object fetchProfile(Continuation<? super String> o);

    String getRegionCode();

    Object openLoginFlow(Context context, boolean b, RegiInterface regiInterface,
                         String s, Continuation o);

    Object refreshSession(Continuation o);

    boolean isLoggedIn();

    Flow observeSession();

    Object clearCredentials(Continuation o);

    Flow getAuthState();

    Object fetchRegistration(Continuation o);

    Object requestPasswordReset(String s, Continuation o);

    Object submitEmail(String s, Continuation o);

    Object verifyCode(String s, Continuation o);

    Object checkEligibility(Continuation o);

    NYTUser getCurrentUser();

    Object loadUserData(Continuation o);

    Object updateProfile(String s, Continuation o);

    Object signOut(Continuation o);

    Flow observeRegistration();

    Flow observeAuthEvents();

    boolean canHandle(LoginRequest request);

    public interface ObservableProvider {
        Observable getObservable();
    }

    /**
     * Applies the defaults of the arguments flagged in the mask before opening the login flow.
     */
    static Object openLoginFlowWithDefaults(AuthClient authClient, Context context, boolean b,
                                            RegiInterface regiInterface, String s, Continuation o, int n, Object o2) {
        // A non-null o2 marks a super call, which is rejected through ThrowHelper; null is
        // returned only if that helper returns.
        if (o2 == null) {
            // Each set bit in n replaces one argument with its default: 2 sets b to false, 4
            // clears regiInterface, 8 clears s. Context has no bit. For example, n = 6 gives b =
            // false and regiInterface = null while s keeps the caller's value.
            if ((n & 2) != 0) {
                b = false;
            }

            if ((n & 4) != 0) {
                regiInterface = null;
            }

            if ((n & 8) != 0) {
                s = null;
            }

            return authClient.openLoginFlow(context, b, regiInterface, s, o);
        } else {
            ThrowHelper.throwUnsupported("Super calls with default arguments not supported in this target, function: openLoginFlow");
            return null;
        }
    }
}
