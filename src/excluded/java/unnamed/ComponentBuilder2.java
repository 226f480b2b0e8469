/*
 * Collects four dependencies through chained setters and builds a SignalComponentImpl from them.
 * Context and clock are null-checked as they are set, while config and storage are checked only in
 * build. Setters can therefore be called in any order, and build fails if any one is still
 * missing.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public final class ComponentBuilder2 {
    public Context context;
    public Clock clock;
    public SignalStorage config;
    public ShardedStorage storage;

    public ComponentBuilder2(byte[] bytes) {
    }

    public final ComponentBuilder2 setContext(Context context) {
        // getClass throws NullPointerException for a null argument, rejecting it at set time.
        context.getClass();
        this.context = context;
        return this;
    }

    public final ComponentBuilder2 setClock(Clock clock) {
        clock.getClass();
        this.clock = clock;
        return this;
    }

    public final ComponentBuilder2 setConfig(SignalStorage signalStorage) {
        this.config = signalStorage;
        return this;
    }

    public final ComponentBuilder2 setStorage(ShardedStorage shardedStorage) {
        this.storage = shardedStorage;
        return this;
    }

    /**
     * Each of the four fields goes through checkNotNullDependency with its class before the
     * component is constructed.
     */
    public final SignalComponent build() {
        ProvidesNullChecks.checkNotNullDependency(this.context, Context.class);
        ProvidesNullChecks.checkNotNullDependency(this.clock, Clock.class);
        ProvidesNullChecks.checkNotNullDependency(this.config, SignalStorage.class);
        ProvidesNullChecks.checkNotNullDependency(this.storage, ShardedStorage.class);
        return new SignalComponentImpl(this.context, this.clock, this.config, this.storage);
    }
}
