/*
 * Builds and sends performance events tied to a SignalData service and an Executor, both exposed
 * for the events created here. reportPecr sends one event with action set to pecr, and only when
 * the pecrReportingEnabled config value is true.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

public final class PerformanceReporter {
    public final Executor executor;
    public final Map settings;
    public final SignalData service;

    public PerformanceReporter(SignalData service, Executor executor) {
        this.service = service;
        // settings is read once at construction; getSettings returns this stored reference rather
        // than calling asMap again.
        this.settings = service.asMap();
        this.executor = executor;
    }

    public final SignalData getService() {
        return this.service;
    }

    public final Executor getExecutor() {
        return this.executor;
    }

    public final Map getSettings() {
        return this.settings;
    }

    public final PerformanceEvent createEvent() {
        PerformanceEvent data = new PerformanceEvent(this);
        // initialize runs before the event reaches the caller, so addParam and report in
        // reportPecr act on an initialized event.
        data.initialize();
        return data;
    }

    public final void reportPecr() {
        Object receiverField = ConfigProvider2.getInstance().getValue(AdConfig.pecrReportingEnabled);
        // The config value is cast to Boolean and unboxed, so null or a non-Boolean value throws
        // instead of reading as false.
        if (((Boolean) receiverField).booleanValue()) {
            PerformanceEvent event = createEvent();
            event.addParam("action", "pecr");
            event.report();
        }
    }
}
