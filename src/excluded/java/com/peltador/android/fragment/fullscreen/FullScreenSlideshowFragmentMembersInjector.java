package com.peltador.android.fragment.fullscreen;

import com.peltador.android.ad.AdEnabledCheck;
import com.peltador.android.ad.cache.AdCacheParams;
import com.peltador.android.ad.slotting.ComboAdSlotFactory;
import com.peltador.android.analytics.EngagementEventReporter;
import com.peltador.android.utils.FeatureFlagUtil;
import dagger.MembersInjector;


/**
 * Static setters that write straight into FullScreenSlideshowFragment's fields. Those fields must
 * stay non-private and reachable from this package. Several field names differ from their types,
 * so go by the type.
 */
public final class FullScreenSlideshowFragmentMembersInjector implements MembersInjector<FullScreenSlideshowFragment> {
  public static void injectAdLuceManager(FullScreenSlideshowFragment instance,
      AdEnabledCheck adLuceManager) {
    // Each setter stores the given value as is, with no null check, replacing any earlier value.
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

  public static void injectFeatureFlagUtil(FullScreenSlideshowFragment instance,
      FeatureFlagUtil featureFlagUtil) {
    instance.featureFlagUtil = featureFlagUtil;
  }
}
