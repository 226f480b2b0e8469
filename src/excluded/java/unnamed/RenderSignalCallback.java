/*
 * Passes the outcome of a signal task to the signal collector along with the stored listener. A
 * result with a server response is forwarded with the request id parsed from that JSON. A result
 * without one is forwarded with the constructor's request id and the result's signals. Null
 * results, signal type 2 and failures are ignored.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class RenderSignalCallback implements TaskCallback3 {
    public final SignalContext listener;
    public final com.google.android.gms.ads.nonagon.signalgeneration.a signalCollector;
    public final String requestId;
    public final int signalType;

    public RenderSignalCallback(SignalContext listener, com.google.android.gms.ads.nonagon.signalgeneration.a signalCollector, String requestId, int signalType) {
        this.listener = listener;
        this.signalCollector = signalCollector;
        this.requestId = requestId;
        this.signalType = signalType;
    }

    @Override
    public final void onResult(TaskResult result) {
        if (result == null || this.signalType == 2) {
            return;
        }

        // A server response carries its own request id; otherwise the stored one is used
        if (!TextUtils.isEmpty(result.serverResponse)) {
            String response = result.serverResponse;
            String requestId = null;
            try {
                JSONObject json = new JSONObject(response);
                requestId = json.optString("request_id");
            } catch (JSONException e) {
                Services.getErrorReporter().reportException(e, "RenderSignals.getRequestId");
            }

            // A parse failure leaves requestId null, and a missing key makes optString return an
            // empty string; in either case the response is dropped.
            if (!TextUtils.isEmpty(requestId)) {
                this.signalCollector.a(requestId, result.serverResponse, this.listener);
            }
        } else {
            this.signalCollector.a(this.requestId, result.signals, this.listener);
        }
    }

    @Override
    public final void onFailure(String s) {
    }
}
