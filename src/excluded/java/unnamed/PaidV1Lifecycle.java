/*
 * Process-wide IdLifecycle set up with the paidv1 id and creation-time key names. Creating the
 * instance and every operation lock on the PaidV1Lifecycle class object. Calls to obtain and
 * setEnabled from any thread therefore run one at a time and never overlap with creating the
 * singleton.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

public final class PaidV1Lifecycle extends IdLifecycle {
    public static PaidV1Lifecycle instance;

    public PaidV1Lifecycle(Context context) {
        super(context, "paidv1_id", "paidv1_creation_time", "PaidV1LifecycleImpl");
    }

    /**
     * Only the first caller's context is kept; contexts passed after the instance exists are
     * ignored.
     */
    public static final PaidV1Lifecycle getInstance(Context context) {
        PaidV1Lifecycle paidV1Lifecycle;
        synchronized (PaidV1Lifecycle.class) {
            if (instance == null) {
                instance = new PaidV1Lifecycle(context);
            }
            paidV1Lifecycle = instance;
        }
        return paidV1Lifecycle;
    }

    public final SignalData2 getByCreationTime(long j, boolean z) throws IOException {
        SignalData2 result;
        synchronized (PaidV1Lifecycle.class) {
            // Same as getOrCreate, except that both strings are passed as null.
            result = obtain(null, null, j, z);
        }
        return result;
    }

    public final SignalData2 getOrCreate(String str, String str2, long j, boolean z) throws IOException {
        SignalData2 result;
        synchronized (PaidV1Lifecycle.class) {
            result = obtain(str, str2, j, z);
        }
        return result;
    }

    public final void disable() throws IOException {
        synchronized (PaidV1Lifecycle.class) {
            setEnabled(false);
        }
    }

    public final void enable() throws IOException {
        synchronized (PaidV1Lifecycle.class) {
            setEnabled(true);
        }
    }
}
