/*
 * Supplies an AdLoader on each get call. It resolves a context, a configuration and a loader
 * factory from its three providers, reads a network state, and checks configuration flags. When
 * the flags allow it, the factory's parts and the default executor are assembled into a rewarded
 * loading pipeline; otherwise a plain DefaultAdLoader is returned.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfld;

public final class RewardedAdProvider implements ProviderFactory {
    public final SessionStore2 contextProvider;
    public final SessionStore2 configProvider;
    public final SessionStore2 loaderProvider;

    public RewardedAdProvider(SessionStore2 contextProvider, SessionStore2 configProvider, SessionStore2 loaderProvider) {
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
      this.loaderProvider = loaderProvider;
    }

    public static RewardedAdProvider create(SessionStore2 contextProvider, SessionStore2 configProvider, SessionStore2 loaderProvider) {
      return new RewardedAdProvider(contextProvider, configProvider, loaderProvider);
    }

    @Override
    public final AdLoader get() {
      // All three providers are resolved on every call before any flag is checked, even when the
      // fallback loader is the one returned.
      Context context = (Context) contextProvider.get();
      AdConfiguration config = (AdConfiguration) configProvider.get();
      LoaderFactory loader = (LoaderFactory) loaderProvider.get();
      StateInfo stateInfo;
      // The usePrimaryState flag chooses which state is read; a null state counts as not enabled.
      if (((Boolean) ConfigProvider2.getInstance().get(AdConfig.usePrimaryState)).booleanValue()) {
        stateInfo = Services.getNetworkMonitor().getStateStore().getPrimaryState();
      } else {
        stateInfo = Services.getNetworkMonitor().getStateStore().getFallbackState();
      }
      boolean stateEnabled = stateInfo != null && stateInfo.isEnabled();
      // The pipeline needs poolSize above 0 and then either requireEnabledState off or an enabled
      // state. With poolSize 2, the requirement on and a null state, the fallback is returned, and
      // poolSize 0 always returns it.
      if (((Integer) ConfigProvider2.getInstance().get(AdConfig.poolSize)).intValue() > 0) {
         boolean booleanValue = ((Boolean) ConfigProvider2.getInstance().get(AdConfig.requireEnabledState)).booleanValue();
         if (!booleanValue || stateEnabled) {
            LoadListener listener = new LoadListener();
            LoaderParts parts = loader.create(zzfld.Rewarded, context, config, new LoadListenerAdapter(listener));
            DefaultAdLoader defaultLoader = new DefaultAdLoader();
            AdLoaderWrapper wrapper = new AdLoaderWrapper(defaultLoader);
            AdSource adSource = parts.source;
            // The sink and the built loader share the same default executor.
            Scheduler3 executor = ExecutorPools.defaultExecutor;
            AdSink adSink = new AdSink(adSource, executor);
            AdBody adBody = parts.body;
            String requestId = adSource.getInfo().requestId;
            AdLoader rewardedLoader = new com.google.android.gms.internal.ads.i4(wrapper, adSink, adBody, requestId, executor);
            return rewardedLoader;
         }
      }
      DefaultAdLoader fallbackLoader = new DefaultAdLoader();
      return fallbackLoader;
    }
}
