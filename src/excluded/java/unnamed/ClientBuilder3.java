/*
 * Collects a context, policy, handler and listener, then turns them into a Client by passing the
 * builder itself to the Client constructor, which can read the settings back through the getters.
 * The setters chain and may be called in any order, but build succeeds only once.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class ClientBuilder3 {
    public final Context context;
    public final Store3 store;
    public Policy policy;
    public Handler handler;
    public AudioRendererListener listener;
    public boolean built;

    public ClientBuilder3(Context context) {
        this.context = context;
        // The policy stays Policy.DEFAULT unless setPolicy replaces it.
        Policy policy = Policy.DEFAULT;
        this.policy = policy;
        // The store is made eagerly from the context, so it exists before build.
        this.store = new MemoryStore(context, null, null);
    }

    public final ClientBuilder3 setPolicy(Policy policy) {
        this.policy = policy;
        return this;
    }

    public final ClientBuilder3 setHandler(Handler handler) {
        this.handler = handler;
        return this;
    }

    public final ClientBuilder3 setListener(AudioRendererListener listener) {
        this.listener = listener;
        return this;
    }

    public final Client build() {
        // A second build on the same builder fails this check.
        Preconditions6.checkState(!this.built);
        Handler handler = this.handler;
        // handler and listener must be either both set or both unset
        boolean big = false;
        // Example: with the handler set and the listener null, this branch is entered but the
        // inner one is not, so big stays false and the check below fails.
        if (handler != null || this.listener != null) {
            if (handler != null && this.listener != null) {
                big = true;
                Preconditions6.checkState(big);
                this.built = true;
                return new Client(this);
            }
        } else {
            big = true;
        }
        Preconditions6.checkState(big);
        this.built = true;
        return new Client(this);
    }

    public final Context getContext() {
        return this.context;
    }

    public final Policy getPolicy() {
        return this.policy;
    }

    public final Store3 getStore() {
        return this.store;
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public final AudioRendererListener getListener() {
        return this.listener;
    }
}
