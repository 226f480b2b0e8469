/*
 * When run, submits its JSON payload, tagged with getTag(), to the owner's event sink.
 */
package unnamed;

import org.json.JSONObject;

public final class PayloadTask extends BaseTask {
    public final TaskOwner owner;
    public final JSONObject payload;

    public PayloadTask(final TaskOwner taskOwner, final JSONObject payload) {
        super(taskOwner, false);
        this.owner = taskOwner;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        TaskOwner.getEventSink(this.owner).submit(getTag(), this.payload);
    }
}
