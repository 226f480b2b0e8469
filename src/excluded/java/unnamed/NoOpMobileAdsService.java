/*
 * Implements the mobile ads settings service with no effect. Every setter except
 * setInitializationListener ignores its input, and the getters return fixed values: volume 1.0,
 * not muted, an empty version string and no adapter statuses. initialize only logs an error and
 * then, on the main thread, hands the stored listener an empty status list.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.RequestConfigurationParcel;

import java.util.Collections;
import java.util.List;

public final class NoOpMobileAdsService extends MobileAdsSettingsBase {
    public ItemsListener initializationListener;

    @Override
    public final void setPluginName(String str) {
    }

    @Override
    public final void setAppMuted(boolean z) {
    }

    @Override
    public final void openWithName(String str, AdRequest adRequest) {
    }

    @Override
    public final void setAppId(String str) {
    }

    @Override
    public final void setAdapterListener(AdapterListener adapterListener) {
    }

    @Override
    public final void disableAdapterInitialization() {
    }

    @Override
    public final void setAppVolume(float f) {
    }

    @Override
    public final void setRequestConfiguration(RequestConfigurationParcel configuration) {
    }

    @Override
    public final void registerRtbAdapter(RtbAdapter rtbAdapter) {
    }

    @Override
    public final void openWithObject(AdRequest adRequest, String str) {
    }

    @Override
    public final void setVerboseLogging(boolean z) {
    }

    @Override
    public final void setInitializationListener(ItemsListener itemsListener) {
        // Kept so that initialize has someone to notify; it is the only state this class holds.
        this.initializationListener = itemsListener;
    }

    @Override
    public final void setEngine(String str) {
    }

    @Override
    public final void initialize() {
        AdsLog.error("The initialization is not processed because MobileAdsSettingsManager is not created " +
                "successfully.");

        // The callback runs later on the main thread, after initialize has returned. The listener
        // is read when the callback runs, so a listener set in between is the one notified.
        Scheduler2.mainHandler.post(() -> {
            ItemsListener listener = this.initializationListener;
            if (listener != null) {
                // A RemoteException from the listener is logged as a warning and not rethrown, so
                // the main-thread task never fails because of it.
                try {
                    listener.onItems(Collections.emptyList());
                } catch (RemoteException e) {
                    AdsLog.warnWithThrowable("Could not notify onComplete event.", e);
                }
            }
        });
    }

    @Override
    public final float getAppVolume() {
        return 1.0f;
    }

    @Override
    public final boolean isAppMuted() {
        return false;
    }

    @Override
    public final String getVersionString() {
        return "";
    }

    @Override
    public final List getAdapterStatuses() {
        return Collections.emptyList();
    }

    @Override
    public final void release() {
    }
}
