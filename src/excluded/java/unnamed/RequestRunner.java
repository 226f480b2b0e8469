/*
 * Connects an ad adapter wrapper to a loader strategy: prepare initializes the wrapped adapter
 * with the application context, the request's ad unit id and the item's server parameters, and
 * startLoad builds a component from the request, the item and its load settings through the
 * injected factory. The component's events are forwarded to the adapter on the given executor, and
 * its adapter listener is attached to the wrapper's callback, the same object prepare hands over
 * as the failure sink. startLoad returns the component's ad loader.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfjr;

import java.util.concurrent.Executor;

public final class RequestRunner implements AdLoaderStrategy {
   public final Context context;
   public final ComponentFactory launcher;
   public final Executor executor;

   public RequestRunner(Context context, ComponentFactory launcher, Executor executor) {
      this.context = context;
      this.launcher = launcher;
      this.executor = executor;
   }

   @Override
   public final Object startLoad(ConfigPair config, AdItem item, AdapterWrapper wrapper) {
      LoadRequest request = new LoadRequest(config, item, wrapper.adapterName);
      Context4 loaderContext = new Context4(new DelegateLoader(this, wrapper, item), null);
      AdSettings settings = new AdSettings(item.loadSettings);
      AdComponent component = this.launcher.create(request, loaderContext, settings);
      component.getEventEmitter().addListener(new AdapterEventForwarder((AdapterHandle) wrapper.adapter), this.executor);
      ((AdapterListener) wrapper.callback).attach(component.getAdapterListener());
      return component.getAdLoader();
   }

   @Override
   public final void prepare(ConfigPair config, AdItem item, AdapterWrapper wrapper) throws zzfjr {
      AdapterHandle adapter = (AdapterHandle) wrapper.adapter;
      ExternalConfig externalConfig = config.request.config;
      String parameters = item.serverParameters.toString();
      Context appContext = this.context;
      AdFailureSink sink = (AdFailureSink) wrapper.callback;
      adapter.initialize(appContext, externalConfig.adUnitId, parameters, sink);
   }
}
