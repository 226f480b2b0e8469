/*
 * Routes incoming push messages. Every message first triggers reportProcessState on the
 * ProcessRestartTracker. A message whose data BreakingNewsAlertManager.isBNAIntent accepts is then
 * scheduled as a HandleIncomingBNAWorker job named handle_incoming_bna_job, with the data map as
 * its parameters. Any other message is logged verbosely as JSON.
 */
package unnamed;

import com.google.gson.Gson;
import com.peltador.android.jobs.HandleIncomingBNAWorker;
import com.peltador.android.push.BreakingNewsAlertManager;

import java.util.Map;

public class BreakingNewsMessageHandler implements PushMessageHandler {
    public final ProcessRestartTracker scheduler;

    public BreakingNewsMessageHandler(ProcessRestartTracker processRestartTracker) {
        this.scheduler = processRestartTracker;
    }

    @Override
    public void handleMessage(PushMessage pushMessagingEvent) {
        this.scheduler.reportProcessState();
        Map<String, String> data = pushMessagingEvent.getData();
        // This local scheduler comes from the message and is the one that schedules the job; the
        // field of the same name holds the tracker.
        AppJobScheduler scheduler = pushMessagingEvent.getScheduler();
        if (BreakingNewsAlertManager.isBNAIntent(data)) {
            scheduleIncomingBna(scheduler, data);
            return;
        }
        Logger.logVerboseMessage(
                "No handler for message " + new Gson().toJson(data));
    }

    public final void scheduleIncomingBna(AppJobScheduler scheduler, Map<String, String> data) {
        scheduler.scheduleJobWithParams(
                HandleIncomingBNAWorker.class, "handle_incoming_bna_job", 1L, data, JobConstraints.DEFAULT);
    }
}
