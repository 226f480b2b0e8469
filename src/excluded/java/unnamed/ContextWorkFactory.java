/*
 * Declares one call that enqueues work for a context, a UUID and foreground details.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public interface ContextWorkFactory {

    xgc enqueueWork(Context context, UUID uuid, ForegroundDetails details);



}
