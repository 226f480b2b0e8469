/*
 * Turns a response's input stream and metadata into a TaskResult that also carries the ad
 * request's parameters as a JSON string, plus the request's extras bundle when it has entries, and
 * returns it as an already completed result.
 */
package unnamed;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.zzbzu;

import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;

/** Wraps a response stream in a result that carries the request parameters as JSON. */
public final class AdRequestJsonConverter implements AsyncTransform {
    public final zzbzu adRequest;

    public AdRequestJsonConverter(zzbzu adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public final PendingResult apply(Object obj) throws IOException {
        ResponseInputs inputs = (ResponseInputs) obj;
        TaskResult result = new TaskResult(new JsonReader(new InputStreamReader(inputs.getInputStream())), inputs.getMetadata());
        zzbzu adRequest = this.adRequest;
        try {
            result.paramsJson = AdJsonSupport.getInstance().toJson(adRequest.zza).toString();
        } catch (JSONException unused) {
            // If serialization throws, the parameters fall back to an empty JSON object rather
            // than failing the transform.
            result.paramsJson = "{}";
        }
        Bundle zzn = adRequest.zzn;
        // An empty bundle, or one whose serialization throws, leaves extrasJson as the TaskResult
        // constructor set it.
        if (!zzn.isEmpty()) {
            try {
                result.extrasJson = AdJsonSupport.getInstance().toJson(zzn).toString();
            } catch (JSONException unused2) {
            }
        }
        return CompletedFutures.of(result);
    }
}
