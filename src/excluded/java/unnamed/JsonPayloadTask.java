/*
 * Task that, when a() runs, passes its key and JSON payload to handleJson on the host's delegate.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayloadTask extends BaseTask {
   public final JSONObject payload;
   public final TaskHost host;

   public JsonPayloadTask(TaskHost host, JSONObject payload) {
      super(host, false);
      this.host = host;
      this.payload = payload;
   }

   @Override
   public final void a() {
      TaskHost.getDelegate(this.host).handleJson(this.getKey(), this.payload);
   }
}
