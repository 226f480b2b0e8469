/*
 * Holds the outcome of a media load as status, JSON payload and MediaError, all final; only the
 * status is exposed through MediaChannel.Result, while json and mediaError are read as public
 * fields.
 */
package unnamed;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

public final class MediaLoadResult implements MediaChannel.Result {
    public final Status status;
    public final JSONObject json;
    public final MediaError mediaError;

    public MediaLoadResult(Status status, JSONObject json, MediaError mediaError) {
        this.status = status;
        this.json = json;
        this.mediaError = mediaError;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
