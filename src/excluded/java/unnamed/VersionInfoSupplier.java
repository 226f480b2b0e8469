/*
 * A signal provider that adds environment constants to a JSON object under the key gms_sdk_env.
 * The constants are built once in the constructor from the context. zza returns an
 * already-completed future, and zzb returns the constant 46.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONException;
import org.json.JSONObject;

public final class VersionInfoSupplier implements SignalProvider {
    public final JSONObject envConstants;

    public VersionInfoSupplier(Context context) {
        this.envConstants = VersionInfoHelper.buildConstants(context, VersionInfoParcel.Y0());
    }

    @Override
    public final SignalFuture zza() {
        // When VERSION_SIGNAL_FLAG is true, the future holds EmptySignal.INSTANCE and no JSON is
        // touched.
        if (((Boolean) ConfigProvider.getInstance().getValue(AdConfig.VERSION_SIGNAL_FLAG)).booleanValue()) {
            return SignalFutures.immediate(EmptySignal.INSTANCE);
        }
        return SignalFutures.immediate((SignalConsumer) json -> {
            try {
                ((JSONObject) json).put("gms_sdk_env", this.envConstants);
            } catch (JSONException unused) {
                // If put fails, the error is logged and the JSON object is left without the key.
                AdLogger.logError("Failed putting version constants.");
            }
        });
    }

    @Override
    public final int zzb() {
        return 46;
    }
}
