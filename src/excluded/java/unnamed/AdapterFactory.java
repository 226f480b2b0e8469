/*
 * Provider-backed factory that builds a RequestInfoAdapter each time get() is called. The
 * constructor and create() keep three of the four providers passed in. get() resolves the request
 * info, clock and performance reporter from those providers. It takes the scheduler from
 * ProviderRegistry and reads the request timeout from FlagRegistry.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

public final class AdapterFactory implements InstanceFactory {
    public final Provider4 requestInfoProvider;
    public final Provider4 clockProvider;
    public final Provider4 performanceReporterProvider;

    /** The third provider is accepted but not used. */
    public AdapterFactory(Provider4 requestInfoProvider, Provider4 clockProvider, Provider4 schedulerProvider,
        Provider4 performanceReporterProvider
    ) {
        this.requestInfoProvider = requestInfoProvider;
        this.clockProvider = clockProvider;
        this.performanceReporterProvider = performanceReporterProvider;
    }

    public static AdapterFactory create(Provider4 requestInfoProvider, Provider4 clockProvider, Provider4 schedulerProvider,
        Provider4 performanceReporterProvider
    ) {
        return new AdapterFactory(requestInfoProvider, clockProvider, schedulerProvider, performanceReporterProvider);
    }

    @Override
    public final Object get() {
        // The request info provider must be a RequestInfoFactory, or this cast throws
        // ClassCastException.
        RequestInfo requestInfo = ((RequestInfoFactory) requestInfoProvider).get();
        Clock clock = (Clock) clockProvider.get();
        Scheduler3 scheduler = ProviderRegistry.provide();
        PerformanceReporter performanceReporter = (PerformanceReporter) performanceReporterProvider.get();
        // The timeout flag is read on every get() call, so each adapter receives the value current
        // when it is built.
        return new RequestInfoAdapter(
        requestInfo,
        (Long) FlagRegistry.REQUEST_TIMEOUT_MS.get(),
        clock,
        scheduler,
        performanceReporter
        );
    }
}
