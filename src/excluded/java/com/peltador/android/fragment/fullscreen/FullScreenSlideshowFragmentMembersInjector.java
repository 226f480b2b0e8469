/*
 * Fills six dependency fields of a FullScreenSlideshowFragment for Dagger: an ad enabled check, an
 * ad slot factory, ad cache parameters, a slideshow page event sender, an engagement reporter and
 * feature flags. injectMembers resolves every provider with get and passes each value to a static
 * inject method that assigns one field. create returns the same kind of injector the constructor
 * builds. Every field receives a resolved value, and no provider is stored on the fragment.
 */
package com.peltador.android.fragment.fullscreen;

import com.peltador.android.ad.AdEnabledCheck;
import com.peltador.android.ad.cache.AdCacheParams;
import com.peltador.android.ad.slotting.ComboAdSlotFactory;
import com.peltador.android.analytics.EngagementEventReporter;
import com.peltador.android.utils.FeatureFlagUtil;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class FullScreenSlideshowFragmentMembersInjector implements MembersInjector<FullScreenSlideshowFragment> {
  /**
   * Field and method names here differ from the types they carry, as adLuceManager holding an
   * AdEnabledCheck. The inject methods write fragment fields of these same names.
   */
  private final Provider<AdEnabledCheck> adLuceManagerProvider;
  private final Provider<ComboAdSlotFactory> adSlotProcessorProvider;
  private final Provider<AdCacheParams> adCacheParamsProvider;
  /**
   * SlideShowEventPageSender has no import, so it resolves from this fullscreen package.
   */
  private final Provider<SlideShowEventPageSender> slideShowEventPageSenderProvider;
  private final Provider<EngagementEventReporter> analyticsEventReporterProvider;
  private final Provider<FeatureFlagUtil> featureFlagUtilProvider;

  /**
   * Keeps the providers without calling them. All lookups wait until injectMembers, so building
   * the injector creates no ad or analytics objects.
   */
  public FullScreenSlideshowFragmentMembersInjector(Provider<AdEnabledCheck> adLuceManagerProvider,
      Provider<ComboAdSlotFactory> adSlotProcessorProvider,
      Provider<AdCacheParams> adCacheParamsProvider,
      Provider<SlideShowEventPageSender> slideShowEventPageSenderProvider,
      Provider<EngagementEventReporter> analyticsEventReporterProvider,
      Provider<FeatureFlagUtil> featureFlagUtilProvider) {
    this.adLuceManagerProvider = adLuceManagerProvider;
    this.adSlotProcessorProvider = adSlotProcessorProvider;
    this.adCacheParamsProvider = adCacheParamsProvider;
    this.slideShowEventPageSenderProvider = slideShowEventPageSenderProvider;
    this.analyticsEventReporterProvider = analyticsEventReporterProvider;
    this.featureFlagUtilProvider = featureFlagUtilProvider;
  }

  /**
   * Calls get on each provider in field order and assigns the result. A throw from any provider
   * leaves the fields after it unset and the fragment only partly injected.
   */
  @Override
  public void injectMembers(FullScreenSlideshowFragment instance) {
    injectAdLuceManager(instance, adLuceManagerProvider.get());
    injectAdSlotProcessor(instance, adSlotProcessorProvider.get());
    injectAdCacheParams(instance, adCacheParamsProvider.get());
    injectSlideShowEventPageSender(instance, slideShowEventPageSenderProvider.get());
    injectAnalyticsEventReporter(instance, analyticsEventReporterProvider.get());
    injectFeatureFlagUtil(instance, featureFlagUtilProvider.get());
  }

  /**
   * Static factory matching the constructor's parameter order. It caches nothing, so each call
   * yields a new injector.
   */
  public static MembersInjector<FullScreenSlideshowFragment> create(Provider<AdEnabledCheck> adLuceManagerProvider,
      Provider<ComboAdSlotFactory> adSlotProcessorProvider,
      Provider<AdCacheParams> adCacheParamsProvider,
      Provider<SlideShowEventPageSender> slideShowEventPageSenderProvider,
      Provider<EngagementEventReporter> analyticsEventReporterProvider,
      Provider<FeatureFlagUtil> featureFlagUtilProvider) {
    return new FullScreenSlideshowFragmentMembersInjector(adLuceManagerProvider, adSlotProcessorProvider, adCacheParamsProvider, slideShowEventPageSenderProvider, analyticsEventReporterProvider, featureFlagUtilProvider);
  }

  /**
   * Each static inject method assigns one fragment field with no checks, so passing null clears
   * the field.
   */
  public static void injectAdLuceManager(FullScreenSlideshowFragment instance,
      AdEnabledCheck adLuceManager) {
    instance.adLuceManager = adLuceManager;
  }

  public static void injectAdSlotProcessor(FullScreenSlideshowFragment instance,
      ComboAdSlotFactory adSlotProcessor) {
    instance.adSlotProcessor = adSlotProcessor;
  }

  public static void injectAdCacheParams(FullScreenSlideshowFragment instance,
      AdCacheParams adCacheParams) {
    instance.adCacheParams = adCacheParams;
  }

  public static void injectSlideShowEventPageSender(FullScreenSlideshowFragment instance,
      SlideShowEventPageSender slideShowEventPageSender) {
    instance.slideShowEventPageSender = slideShowEventPageSender;
  }

  public static void injectAnalyticsEventReporter(FullScreenSlideshowFragment instance,
      EngagementEventReporter analyticsEventReporter) {
    instance.analyticsEventReporter = analyticsEventReporter;
  }

  /**
   * This is the last field set by injectMembers, so fragment code that reads flags sees a value
   * only once injection has completed.
   */
  public static void injectFeatureFlagUtil(FullScreenSlideshowFragment instance,
      FeatureFlagUtil featureFlagUtil) {
    instance.featureFlagUtil = featureFlagUtil;
  }
}
