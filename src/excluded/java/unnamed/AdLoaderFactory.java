/*
 * Turns an ad item into a rendered web-view ad asynchronously. canHandle accepts only items whose
 * metadata carries a base URL. createAd schedules renderAd on the injected executor. renderAd
 * builds the web view, creates the ad component around it, wires the overlay, events and renderer,
 * and finally loads the payload into the view. Flags read through ConfigProvider2 decide three
 * things: whether timings are recorded, whether the session store reaches the renderer, and
 * whether extra parameters are appended to the URL.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcka;
import com.google.android.gms.internal.ads.zzdxh;

import java.util.concurrent.Executor;

public final class AdLoaderFactory implements ResolvedAsset2 {
   public final Context context;
   public final Config2 adRequestBuilder;
   public final ComponentFactory renderFactory;
   public final Executor executor;
   public final VersionInfoParcel versionInfo;
   public final Logger3 webViewFactory;
   public final SyncFlags sessionStore;
   /**
    * Read once in the constructor, so it stays fixed for this factory, unlike the timing and URL
    * flags that renderAd reads on every call.
    */
   public final boolean useRenderFlag;
   public final SignalContext rendererConfig;
   public final PerformanceReporter timingRecorder;
   public final AdLoaderConfig adLoaderConfig;

   public AdLoaderFactory(
      Context context,
      VersionInfoParcel versionInfo,
      Config2 adRequestBuilder,
      Executor executor,
      ComponentFactory renderFactory,
      Logger3 webViewFactory,
      SyncFlags sessionStore,
      SignalContext rendererConfig,
      PerformanceReporter timingRecorder,
      AdLoaderConfig adLoaderConfig
   ) {
      this.context = context;
      this.adRequestBuilder = adRequestBuilder;
      this.renderFactory = renderFactory;
      this.executor = executor;
      this.versionInfo = versionInfo;
      this.webViewFactory = webViewFactory;
      this.sessionStore = sessionStore;
      FlagKey renderFlag = AdConfig.RENDER_FLAG;
      this.useRenderFlag = (Boolean)ConfigProvider2.getInstance().getValue(renderFlag);
      this.rendererConfig = rendererConfig;
      this.timingRecorder = timingRecorder;
      this.adLoaderConfig = adLoaderConfig;
   }

   @Override
   public final boolean canHandle(ConfigPair configPair, AdItem adItem) {
      AdMetadata metadata = adItem.metadata;
      return metadata != null && metadata.baseUrl != null;
   }

   @Override
   public final ListenableFuture createAd(ConfigPair configPair, AdItem adItem) {
      CompletionTracker completionTracker = new CompletionTracker();
      // Starting from an already-completed future lets transformAsync run renderAd on
      // this.executor instead of on the calling thread.
      ListenableFuture loadFuture = Futures.immediateFuture(null);
      AsyncFunction renderStep = ignored -> renderAd(adItem, configPair, completionTracker, ignored);
      Executor executor = this.executor;
      ListenableFuture chainedFuture = Futures.transformAsync(loadFuture, renderStep, executor);
      // The listener runs once the chained future completes, whether by success, failure or
      // cancellation. It gets the same tracker that renderAd is given.
      chainedFuture.addListener(new CompletionCallback(completionTracker), executor);
      return chainedFuture;
   }

   public final ListenableFuture renderAd(AdItem adItem, ConfigPair configPair, CompletionTracker completionTracker, Object ignored) throws zzcka {
      FlagKey timingFlag = AdConfig.RENDER_TIMING;
      if ((Boolean)ConfigProvider2.getInstance().getValue(timingFlag)) {
         this.timingRecorder.getTimings().putLong(zzdxh.RENDERING_WEBVIEW_CREATION_START.zza(), Services.clock().currentTimeMillis());
      }

      Logger3 webViewFactory = this.webViewFactory;
      Config2 adRequestBuilder = this.adRequestBuilder;
      AdTarget target = configPair.details.target;
      // The web view must exist before the component, because it is both passed into
      // RenderDependencies and wrapped by ComponentDelegate. The timing marks around it bracket
      // only this creation step.
      OverlayOwner webView = webViewFactory.create(adRequestBuilder.spec, adItem, target);
      webView.applyRenderOptions(adItem.renderOptions);
      if ((Boolean)ConfigProvider2.getInstance().getValue(timingFlag)) {
         this.timingRecorder.getTimings().putLong(zzdxh.RENDERING_WEBVIEW_CREATION_END.zza(), Services.clock().currentTimeMillis());
      }

      // The completion source goes into the dependencies before the component exists and is
      // completed with the component right after renderFactory.create returns. Its task therefore
      // yields the component only from that point on.
      TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
      ComponentFactory renderFactory = this.renderFactory;
      AdRequestContext requestContext = new AdRequestContext(configPair, adItem, null);
      Context context = this.context;
      VersionInfoParcel versionInfo = this.versionInfo;
      SyncFlags sessionStore = this.sessionStore;
      boolean useRenderFlag = this.useRenderFlag;
      SignalContext rendererConfig = this.rendererConfig;
      PerformanceReporter timingRecorder = this.timingRecorder;
      AdLoaderConfig adLoaderConfig = this.adLoaderConfig;
      Capabilities component = renderFactory.create(
         requestContext,
         new ComponentDelegate(
            new RenderDependencies(
               context,
               webViewFactory,
               adRequestBuilder,
               versionInfo,
               adItem,
               taskCompletionSource,
               webView,
               sessionStore,
               useRenderFlag,
               rendererConfig,
               timingRecorder,
               adLoaderConfig
            ),
            webView
         )
      );
      taskCompletionSource.setResult(component);
      if ((Boolean)ConfigProvider2.getInstance().getValue(timingFlag)) {
         timingRecorder.getTimings().putLong(zzdxh.RENDERING_AD_COMPONENT_CREATION_END.zza(), Services.clock().currentTimeMillis());
      }

      ComponentBinder.bind(webView, component.getOverlay());
      component.getEventSource().subscribe(new RenderListener(webView), ExecutorPools.SHARED);
      // The session store reaches the renderer only when the constructor-time flag was true;
      // otherwise null is passed.
      component.getRenderer().attach(webView, true, !useRenderFlag ? null : sessionStore, timingRecorder.getTimings());
      AdMetadata metadata = adItem.metadata;
      String baseUrl = metadata.baseUrl;
      FlagKey urlFlag = AdConfig.URL_REWRITE;
      // The base URL gets parameters built from the ad item only when the URL_REWRITE flag is on
      // and the component's features report enabled. In every other case the base URL is loaded
      // as-is.
      String url = ((Boolean)ConfigProvider2.getInstance().getValue(urlFlag)).booleanValue() && component.getFeatures().isEnabled(true)
         ? AdUrlHelper.appendParams(baseUrl, AdUrlHelper.buildParams(adItem))
         : baseUrl;
      component.getRenderer();
      // The load's result is mapped by ResultListener on this.executor, and that mapped future is
      // what createAd returns.
      return Futures.transform(
         AdFetcher.load(webView, metadata.payload, url, timingRecorder.getTimings(), renderFactory.getExecutionContext()),
         new ResultListener(this, webView, adItem, component),
         this.executor
      );
   }
}
