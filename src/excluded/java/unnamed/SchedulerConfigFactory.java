/*
 * Static helper that builds a SchedulerConfig from a TimestampSource by delegating to
 * SchedulerConfig.f.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public abstract class SchedulerConfigFactory {
    public static SchedulerConfig createSchedulerConfig(TimestampSource timestampSource) {
        return SchedulerConfig.f(timestampSource);
    }
}
