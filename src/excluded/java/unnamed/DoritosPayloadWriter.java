/*
 * Consumer that writes two strings, fixed at construction, into a child object taken from the JSON
 * payload it receives. A JSONException while writing is logged and not rethrown, so a put that
 * succeeded before the failure stays in place.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class DoritosPayloadWriter implements PayloadConsumer {
    public final String doritosValue;
    public final String doritosV2Value;

    public DoritosPayloadWriter(String str, String str2) {
        this.doritosValue = str;
        this.doritosV2Value = str2;
    }

    @Override
    public final void accept(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            JSONObject h = JsonObjects.child(jSONObject, "");
            h.put("doritos", this.doritosValue);
            h.put("doritos_v2", this.doritosV2Value);
        } catch (JSONException unused) {
            ErrorLogger2.error("Failed putting doritos string.");
        }
    }
}
