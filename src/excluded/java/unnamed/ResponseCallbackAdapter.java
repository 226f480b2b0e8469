/*
 * Bridges a JSON response callback to a TaskCompletionSource: success completes it with the JSON
 * object, and failure completes it with an exception carrying the message when one is given. The
 * sender argument is only null-checked.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbso;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseCallbackAdapter implements JsonResponseCallback {

    public final TaskCompletionSource callback;

    public ResponseCallbackAdapter(ActiveViewUpdateSender sender, TaskCompletionSource callback) {
        Objects.requireNonNull(sender);

        this.callback = callback;
    }

    @Override
    public final void onSuccess(JSONObject json) {
        try {
            // An IllegalStateException from completing the source is swallowed, so the callback
            // still returns normally.
            this.callback.setResult(json);
        } catch (IllegalStateException unused) {
        } catch (JSONException e) {
            this.callback.setException(e);
            return;
        }
        return;
    }

    @Override
    public final void onFailure(String str) {
        TaskCompletionSource callback = this.callback;
        try {
            // A null message still fails the task, using the exception's no-argument constructor.
            if (str == null) {
                callback.setException(new zzbso());
            } else {
                callback.setException(new zzbso(str));
            }
        } catch (IllegalStateException unused) {
        }
    }
}
