/*
 * Builds an AdRequestInfo from a context, request parameters and ad unit id fixed at construction,
 * plus objects drawn from providers. The constructor wraps the context and parameters in
 * providers. It chains them, together with sources taken from the AdModuleFactory, into the
 * provider that yields the RequestComponent. Each call to build() then reads that provider, the
 * config supplier provider and the factory's reporter and version sources, and packs the results
 * with the stored values.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdRequestSupplier implements AdRequestBuilder {
   public final Provider4 contextProvider;
   public final Provider4 paramsProvider;
   public final Provider4 configSupplierProvider;
   public final Provider4 afsSignalsProvider;
   public final Context context;
   public final AdModuleFactory config;
   public final com.google.android.gms.ads.internal.client.zzr requestParams;
   public final String adUnitId;
   public final Provider4 timeProvider;
   public final Provider4 requestProvider;

   public AdRequestSupplier(AdModuleFactory config, Context context, String adUnitId, com.google.android.gms.ads.internal.client.zzr requestParams) {
      this.config = config;
      this.context = context;
      this.requestParams = requestParams;
      this.adUnitId = adUnitId;
      this.contextProvider = InstanceProviders.of(context);
      this.paramsProvider = InstanceProviders.of(requestParams);
      // The same configSupplierProvider instance is handed to the request provider below and read
      // again in build(), so both draw from one provider.
      this.configSupplierProvider = CachedProviders.of(ConfigSupplierFactory.create(config.reporterSource));
      this.afsSignalsProvider = CachedProviders.of(AfsSignalsFactory.create());
      this.timeProvider = CachedProviders.of(TimeSourceFactory.create());
      // This has to run after the five provider fields above are assigned, because it passes them
      // into ServiceFactory10.create; moving it earlier would hand that factory null providers.
      this.requestProvider = CachedProviders.of(ServiceFactory10.create(this.contextProvider, config.executorSource, this.paramsProvider, config.settingsSource, this.configSupplierProvider, this.afsSignalsProvider, SignalsFactory.create(), this.timeProvider));
   }

   @Override
   public final AdRequestInfo build() {
      // Provider results are fetched on every build() call rather than held in fields, so this
      // class keeps no built objects between calls.
      RequestComponent request = (RequestComponent)this.requestProvider.get();
      ConfigSupplier configSupplier = (ConfigSupplier)this.configSupplierProvider.get();
      AdModuleFactory config = this.config;
      ProviderSource reporterSource = config.reporterSource;
      // Version info is converted from the factory's version source on each build, not captured
      // once in the constructor.
      VersionInfoParcel versionInfo = ConfigSource.toVersionInfo(config.versionSource());
      PerformanceReporter reporter = (PerformanceReporter)reporterSource.get();
      Context context = this.context;
      com.google.android.gms.ads.internal.client.zzr requestParams = this.requestParams;
      String adUnitId = this.adUnitId;
      return new AdRequestInfo(context, requestParams, adUnitId, request, configSupplier, versionInfo, reporter);
   }
}
