/*
 * Task that runs its work under the client's lock, and only while the client's current handler is
 * still the one given at construction.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zabf;
import com.google.android.gms.common.api.internal.zabi;

public abstract class ConnectionTask {
    public final zabf handler;

    public ConnectionTask(zabf handler) {
        this.handler = handler;
    }

    public final void runLocked(zabi client) {
        zabi.zah(client).lock();
        try {
            // A task whose handler has since been replaced is skipped without running.
            if (zabi.zag(client) == this.handler) {
                execute();
            }
        } finally {
            zabi.zah(client).unlock();
        }
    }

    public abstract void execute();
}
