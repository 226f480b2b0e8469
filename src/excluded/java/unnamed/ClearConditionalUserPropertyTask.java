/*
 * Timed task that, when executed, asks the client held by its ThreadConfig to clear a conditional
 * user property using the stored event name, origin and parameter bundle.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class ClearConditionalUserPropertyTask extends TimedRunnable {
    public final String eventName;
    public final String origin;
    public final Bundle params;
    public final ThreadConfig service;

    public ClearConditionalUserPropertyTask(ThreadConfig client, String eventName, String origin, Bundle params) {
        super(client, true);
        this.service = client;
        this.eventName = eventName;
        this.origin = origin;
        this.params = params;
    }

    @Override
    public final void execute() {
        // checkNotNull throws if the config returns no client, so execution fails at once instead
        // of calling on null.
        Preconditions.checkNotNull(ThreadConfig.getClient(this.service)).clearConditionalUserProperty(this.eventName, this.origin, this.params);
    }
}
