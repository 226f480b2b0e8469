/*
 * Singleton factory that builds a new commerce client implementation from the given config on
 * every call.
 */
package unnamed;

import com.peltador.android.entitlements.ECommClient;

import com.peltador.android.entitlements.ECommClientImpl;

public final class ECommClientFactory {

    public static final ECommClientFactory INSTANCE = new ECommClientFactory();

    public final ECommClient createClient(ECommConfig config) {
        return new ECommClientImpl(config);
    }
}
