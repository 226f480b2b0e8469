/*
 * Provider that builds an object from a clock, a session module and the current config settings,
 * each drawn from its own injected source.
 */
package unnamed;

import javax.inject.Provider;
import com.google.android.gms.common.util.Clock;

public final class ClockedProvider implements Provider {
    public final SessionStore2 clockProvider;
    public final SessionStore2 sessionProvider;
    public final SessionStore2 configProvider;

    public ClockedProvider(SessionStore2 clockProvider, SessionStore2 sessionProvider, SessionStore2 configProvider) {
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static ClockedProvider create(SessionStore2 clockProvider, SessionStore2 sessionProvider, SessionStore2 configProvider) {
        return new ClockedProvider(clockProvider, sessionProvider, configProvider);
    }

    @Override
    public final Object get() {
        // The session and config sources must be SessionModuleProvider and ConfigProvider
        // instances, or these casts throw ClassCastException. Each call takes a fresh config
        // snapshot, so settings changed between calls are picked up.
        return ((SessionModuleProvider) this.sessionProvider).get().create((Clock) this.clockProvider.get(), ((ConfigProvider) this.configProvider).getSnapshot().settings);
    }
}
