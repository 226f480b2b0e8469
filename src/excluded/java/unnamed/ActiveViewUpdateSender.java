/*
 * Sends an update object to a JavaScript channel once an earlier asynchronous result supplies that
 * channel, and returns a result that completes when a reply arrives. sendUpdate chains
 * sendToChannel onto the executor field's result on a background executor. sendToChannel registers
 * a callback under a random UUID and then sends the id with the update, so a reply can be matched
 * back to its pending result.
 */
package unnamed;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActiveViewUpdateSender implements UpdateHandler {
    public final FutureResult executor;
    public final String eventName;

    public ActiveViewUpdateSender(FutureResult futureResult, String str, ContextHolder contextHolder, ServiceHolder serviceHolder) {
        this.executor = futureResult;
        // The constructor ignores its string, context and service arguments; the event name is
        // always this fixed constant.
        this.eventName = "google.afma.activeView.handleUpdate";
    }

    public final FutureResult sendToChannel(Object update, JsChannel jsChannel) throws JSONException {
        SettableResult settableResult = new SettableResult();
        Services.ensureInitialized();
        String uuid = UUID.randomUUID().toString();
        // The callback is registered under the id before the message goes out, so a reply carrying
        // that id already has a handler to find.
        GmsBridge.registry.register(uuid, new ResponseCallbackAdapter(this, settableResult));
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("id", uuid);
        // The cast requires the update to be a JSONObject; any other type fails here with
        // ClassCastException before anything is sent.
        jSONObject.put("args", (JSONObject) update);
        jsChannel.send(eventName, jSONObject);
        return settableResult;
    }

    @Override
    public final FutureResult apply(Object obj) {
        return sendUpdate(obj);
    }

    public final FutureResult sendUpdate(Object obj) {
        UpdateHandler handler = channel -> sendToChannel(obj, (JsChannel) channel);
        return FutureUtils.transform(this.executor, handler, ExecutorPools.backgroundExecutor);
    }
}
