/*
 * Builds a SessionKeyset from the given AdLoadListener and the shared
 * ExecutorPools.backgroundExecutor.
 */
package unnamed;

import javax.inject.Provider;

public abstract class SessionModule implements Provider {
    public static SessionKeyset provideKeyset(Context4 session, AdLoadListener networkAdImpressionStorage) {
        return new SessionKeyset(networkAdImpressionStorage, ExecutorPools.backgroundExecutor);
    }
}
