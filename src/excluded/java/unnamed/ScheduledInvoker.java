/*
 * Report task that calls a method by reflection with the config's Context and a flag, then records
 * the returned long in the ReportSink. The flag is read from the config once, at construction.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ScheduledInvoker extends BaseReportTask {

    public final boolean isPostOreoJob;

    public ScheduledInvoker(
            final ReportConfig reportConfig, final String label, final String key,
            final ReportSink builder, final int taskIndex, final int taskId) {
        super(reportConfig, "bor0O3H3y0qG5UIppgg8bI1z9WuHvZ9oSRl8MpYl5RU5HMZyWKOlyAU+eSAgxME2",
                "IUDkN9+rDzK4GSONwoR6w/25ruQD7QnRgetY7oPkg7w=", builder, taskIndex, 61);
        isPostOreoJob = reportConfig.getFlag();
    }

    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        // The null receiver means the method must be static, and its result must be a Long or the
        // unboxing cast fails.
        final long l = (Long) this.method.invoke(
                null,
                new Object[] {
                        config.getContext(),
                        isPostOreoJob
                });

        final ReportSink reportSink = this.sink;
        // Recording is done under the sink's lock, so it does not interleave with other code that
        // locks the same sink.
        synchronized (reportSink) {
            reportSink.recordValue(l);
        }
    }
}
