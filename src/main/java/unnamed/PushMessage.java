package unnamed;

import java.util.Map;

/**
 * One incoming push message as its handlers see it: its data payload and the job scheduler a
 * handler hands its work to.
 */
public interface PushMessage {
    Map<String, String> getData();

    AppJobScheduler getScheduler();
}
