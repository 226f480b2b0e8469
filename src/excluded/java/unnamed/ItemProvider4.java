/*
 * A Provider whose get loads a value from source, casts it to AdConfig and returns a new
 * ConfigBinding that pairs it with ExecutorPools.backgroundExecutor on every call. The context
 * argument is accepted but not stored.
 */
package unnamed;

import javax.inject.Provider;

public final class ItemProvider4 implements Provider {
    public final SessionStore2 source;

    public ItemProvider4(Context4 ignoredContext, SessionStore2 source) {
        this.source = source;
    }

    public static ItemProvider4 create(Context4 context, SessionStore2 source) {
        return new ItemProvider4(context, source);
    }

    @Override
    public final Object get() {
        AdConfig loadConfig = (AdConfig) this.source.load();
        return new ConfigBinding(loadConfig, ExecutorPools.backgroundExecutor);
    }
}
