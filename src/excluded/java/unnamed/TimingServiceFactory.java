/*
 * Dagger factory for TimingService. Each get call resolves the first four lazies and casts the
 * third and fourth to config and store. The fifth is passed on unresolved, so TimingService
 * decides when it is resolved. The static newInstance builds the same object without a factory.
 */
package unnamed;

import dagger.internal.Factory;

import kotlin.Lazy;

public final class TimingServiceFactory implements Factory {

    public final Lazy firstProvider;

    public final Lazy secondProvider;

    public final Lazy thirdProvider;

    public final Lazy fourthProvider;

    public final Lazy fifthProvider;

    public TimingServiceFactory(Lazy firstProvider, Lazy secondProvider, Lazy thirdProvider, Lazy fourthProvider, Lazy fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    public static TimingServiceFactory create(Lazy firstProvider, Lazy secondProvider, Lazy thirdProvider, Lazy fourthProvider, Lazy fifthProvider) {
        return new TimingServiceFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
    }

    public static TimingService newInstance(TimestampSource first, TimestampSource second, Object config, Object store, Lazy fifthProvider) {
        return new TimingService(first, second, (TimingConfig) config, (TimingStore) store, fifthProvider);
    }

    @Override
    public TimingService get() {
        // The values are fetched on every call, so each call yields a new TimingService.
        return newInstance((TimestampSource) this.firstProvider.get(), (TimestampSource) this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider);
    }
}
