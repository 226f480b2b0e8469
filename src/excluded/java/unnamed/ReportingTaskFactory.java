/*
 * Injected factory that builds a new ReportingTask on every get call, with no caching. The
 * settings and scheduler come from the static ReportSettingsProvider.get and
 * SchedulerProvider.get. The clock and reporter come from the two providers stored at
 * construction.
 */
package unnamed;

import javax.inject.Provider;
import com.google.android.gms.common.util.Clock;

public final class ReportingTaskFactory implements InstanceFactory {
    public final Provider clockProvider;
    public final Provider reporterProvider;

    public ReportingTaskFactory(Provider settingsProvider, Provider clockProvider,
                                Provider schedulerProvider, Provider reporterProvider) {
        this.clockProvider = clockProvider;
        this.reporterProvider = reporterProvider;
    }

    public static ReportingTaskFactory create(Provider settingsProvider, Provider clockProvider,
                                              Provider schedulerProvider, Provider reporterProvider) {
        return new ReportingTaskFactory(settingsProvider, clockProvider, schedulerProvider, reporterProvider);
    }

    @Override
    public final Object get() {
        ReportSettings settings = ReportSettingsProvider.get();
        Clock clock = (Clock) clockProvider.get();
        Scheduler scheduler = SchedulerProvider.get();
        PerformanceReporter reporter = (PerformanceReporter) reporterProvider.get();
        // The timing flag value is cast to Long, so a flag holding any other type throws
        // ClassCastException here.
        return new ReportingTask(settings, (Long) ConfigFlags.timingFlag.value(), clock, scheduler, reporter);
    }
}
