/*
 * Task run through a ThreadConfig client that asks the client's API for conditional user
 * properties matching an origin and a name prefix, with the callback receiving the answer.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class ConditionalUserPropertiesTask extends TimedRunnable {
    public final String origin;
    public final ThreadConfig client;
    public final String namePrefix;
    public final ConditionalUserPropertyCallback callback;

    public ConditionalUserPropertiesTask(ThreadConfig client, String origin, String namePrefix, ConditionalUserPropertyCallback callback) {
        super(client, true);
        this.client = client;
        this.origin = origin;
        this.namePrefix = namePrefix;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // checkNotNull throws if getApi returns null, before any request is made.
        Preconditions.checkNotNull(ThreadConfig.getApi(this.client)).getConditionalUserProperties(this.origin, this.namePrefix, this.callback);
    }

    @Override
    public final void onFinished() {
        // Hands the callback a null result when onFinished runs.
        this.callback.onResult(null);
    }
}
