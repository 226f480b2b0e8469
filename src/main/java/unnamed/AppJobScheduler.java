/*
 * Wraps a JobLogger to log named events and to schedule, schedule with parameters, or retry a job
 * class under a name with a long value and a callback. Each job method checks the class, name and
 * callback for null and passes every argument on unchanged. The Kronos clock is used only by
 * isStale.
 */
package unnamed;

import com.lyft.kronos.KronosClock;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AppJobScheduler {
    public final KronosClock clock;
    public final JobLogger logger;

    public AppJobScheduler(KronosClock clock, JobLogger logger) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.clock = clock;
        this.logger = logger;
    }

    public final void logEvent(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.logger.log(name);
    }

    public final void scheduleJob(Class c, String jobName, long j, JobCallback callback) {
        Intrinsics.checkNotNullParameter(c, "jobClass");
        Intrinsics.checkNotNullParameter(jobName, "jobName");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.logger.schedule(c, jobName, j, callback);
    }

    /**
     * The params map is not null-checked here and goes to scheduleWithParams as given.
     */
    public final void scheduleJobWithParams(Class c, String jobName, long j, Map params, JobCallback callback) {
        Intrinsics.checkNotNullParameter(c, "jobClass");
        Intrinsics.checkNotNullParameter(jobName, "jobName");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.logger.scheduleWithParams(c, jobName, j, params, callback);
    }

    /**
     * Checks the same arguments as scheduleJob and differs only in calling retry on the logger.
     */
    public final void retryJob(Class c, String jobName, long j, JobCallback callback) {
        Intrinsics.checkNotNullParameter(c, "jobClass");
        Intrinsics.checkNotNullParameter(jobName, "jobName");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.logger.retry(c, jobName, j, callback);
    }

    /**
     * True once TimeChecks reports that 30 minutes have passed, by the Kronos clock, since the
     * process began.
     */
    public final boolean isStale() {
        return TimeChecks.hasElapsed(this.clock.getCurrentTimeMs(), 30L);
    }
}
