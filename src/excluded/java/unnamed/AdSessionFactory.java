/*
 * Builds a new Session on each zzb call by taking one object from each of four injected providers
 * and casting them to ReportSink, TrackingSink, a config object and ErrorLog. The constructor and
 * the static create method only store the providers, so nothing is fetched before zzb runs.
 */
package unnamed;

import javax.inject.Provider;

public final class AdSessionFactory implements AdFactory {
    public final Provider fourthProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider firstProvider;

    public AdSessionFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }

    public static AdSessionFactory create(Provider p1, Provider p2, Provider p3, Provider p4) {
        return new AdSessionFactory(p1, p2, p3, p4);
    }

    @Override
    public final Object zzb() {
        // Providers are read first to fourth, which matches the Session constructor's argument
        // order even though the fields are declared in a different order.
        ReportSink s2sIntreg = (ReportSink) this.firstProvider.get();
        TrackingSink s2sMeta = (TrackingSink) this.secondProvider.get();
        com.google.android.gms.internal.ads.f5 adQueryConfig = (com.google.android.gms.internal.ads.f5) this.thirdProvider.get();
        ErrorLog errorLogging = (ErrorLog) this.fourthProvider.get();
        return new Session(s2sIntreg, s2sMeta, adQueryConfig, errorLogging);
    }
}
