/*
 * Forwards an ad metadata event to a MetadataSink. The "name" parameter becomes the event name,
 * and the "info" parameter is parsed as a JSON string and turned into a Bundle. A missing name is
 * logged and replaced by an empty string. A missing or unparseable info is logged, and the sink is
 * then not called.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdMetadataHandler implements Consumer2 {
    public final MetadataSink listener;

    public AdMetadataHandler(MetadataSink listener) {
        this.listener = listener;
    }

    @Override
    public final void handleEvent(Object givenDefaultEngine, Map givenParams) {
        // With no sink there is nothing to deliver, so the params map is not read at all.
        if (listener == null) {
            return;
        }
        String metadataEventName = (String) givenParams.get("name");
        if (metadataEventName == null) {
            int logLevel = ErrorLogger2.minLogLevel;
            AdsLog.info("Ad metadata with no name parameter.");
            metadataEventName = "";
        }

        Bundle params = null;
        if (givenParams.containsKey("info")) {
            try {
                // The cast assumes "info" holds a String; on a JSONException params stays null and
                // the Bundle error below is logged as well.
                JSONObject adMetadataInfo = new JSONObject((String) givenParams.get("info"));
                params = JsonBundles.toBundle(adMetadataInfo);
            } catch (JSONException e) {
                int logLevel = ErrorLogger2.minLogLevel;
                AdsLog.errorWithThrowable("Failed to convert ad metadata to JSON.", (Throwable) e);
            }
        }

        if (params == null) {
            int logLevel = ErrorLogger2.minLogLevel;
            AdsLog.error("Failed to convert ad metadata to Bundle.");
        } else {
            listener.onMetadata(metadataEventName, params);
        }

    }
}
