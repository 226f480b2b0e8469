/*
 * Process-wide singleton created from the first context passed to getInstance; contexts passed on
 * later calls are ignored. resetVendorGpid deletes two vendor GPID keys from the Storage it holds.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

public final class GpidStore {
    public static GpidStore instance;
    public final Storage store;

    public GpidStore(Context context) {
        this.store = Storage.getInstance(context);
        AdTrackingState.init(context);
    }

    public static final GpidStore getInstance(Context context) {
        GpidStore gpidStore;
        // Both this block and resetVendorGpid lock GpidStore.class, so only one of them runs at a
        // time.
        synchronized (GpidStore.class) {
            if (instance == null) {
                instance = new GpidStore(context);
            }
            gpidStore = instance;
        }
        return gpidStore;
    }

    public final void resetVendorGpid(SignalData2 signalData) throws IOException {
        synchronized (GpidStore.class) {
            Storage storage = this.store;
            storage.remove("vendor_scoped_gpid_v2_id");
            storage.remove("vendor_scoped_gpid_v2_creation_time");
        }
    }
}
