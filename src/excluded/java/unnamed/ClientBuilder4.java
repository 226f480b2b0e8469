/*
 * One-shot builder that assembles a ConfiguredClient from a context and an optional client, cache,
 * retry policy and scheduler set through its public fields. build may run only once and fills in
 * defaults for whatever is still null.
 */
package unnamed;

import android.content.Context;

public final class ClientBuilder4 {
    public AudioOffloadCapabilities cache;
    public final Context context;
    public final Fallback baseOptions;
    public Client client;
    public boolean built;
    public Scheduler scheduler;
    public RetryPolicy retryPolicy;

    public ClientBuilder4(Context context) {
        this.context = context;
        this.baseOptions = Fallback.DEFAULT;
    }

    public final ConfiguredClient build() {
        Preconditions6.checkState(!this.built);
        this.built = true;
        if (this.scheduler == null) {
            this.scheduler = new Scheduler();
        }
        Client currentClient = this.client;
        AudioOffloadCapabilities currentCache = this.cache;
        // Without a supplied client, one is built from the cache and the retry policy. The cache
        // is created from the context if null, and the policy falls back to RetryPolicy.DEFAULT.
        if (currentClient == null) {
            if (currentCache == null) {
                this.cache = new AudioOffloadCapabilities(this.context);
            }
            if (this.retryPolicy == null) {
                this.retryPolicy = RetryPolicy.DEFAULT;
            }
            Context context = this.context;
            Builder3 builder = new Builder3(context);
            // The base fallback options reach the builder only when context is null.
            builder.setFallback(context != null ? null : this.baseOptions);
            builder.setCache(this.cache);
            builder.setPolicy(this.retryPolicy);
            this.client = builder.build();
        } else {
            // A supplied client forbids a preset cache or retry policy; setting either makes
            // checkState fail.
            Preconditions6.checkState(currentCache == null);
            Preconditions6.checkState(this.retryPolicy == null);
        }
        return new ConfiguredClient(this, null);
    }

    public final Context getContext() {
        return this.context;
    }

    public final Client getClient() {
        return this.client;
    }

    public final Scheduler getScheduler() {
        return this.scheduler;
    }
}
