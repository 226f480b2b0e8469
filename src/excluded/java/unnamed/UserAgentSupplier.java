/*
 * Provider that builds a new FetchRequestConfig on every get(), using an executor and a settings
 * value read from the two injected stores at call time.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.ExecutorService;

public final class UserAgentSupplier implements InstanceFactory {
    public final SessionStore2 executorProvider;
    public final SessionStore2 settingsSupplier;

    public UserAgentSupplier(SessionStore2 sessionStore2, SessionStore2 sessionStore22) {
        this.executorProvider = sessionStore2;
        this.settingsSupplier = sessionStore22;
    }

    @Override
    public final Object get() {
        // The user agent embeds the device's release and model, for example Mozilla/5.0 (Linux;
        // Android 14; ModelX).
        return new FetchRequestConfig((ExecutorService) this.executorProvider.get(), "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")", ((com.google.android.gms.internal.ads.f5) this.settingsSupplier.get()).s0());
    }

    public static UserAgentSupplier create(SessionStore2 sessionStore2, SessionStore2 sessionStore22) {
        return new UserAgentSupplier(sessionStore2, sessionStore22);
    }
}
