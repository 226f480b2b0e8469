/*
 * Sets LargeWidgetConfigureActivity's widgetFeatureAvailability field from a provider, asking it
 * for a fresh value on each injectMembers call.
 */
package com.peltador.android.widget.config;

import com.peltador.android.widget.domain.WidgetFeatureAvailability;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class LargeWidgetConfigureActivity_MembersInjector implements MembersInjector<LargeWidgetConfigureActivity> {
  private final Provider widgetFeatureAvailabilityProvider;

  private LargeWidgetConfigureActivity_MembersInjector(
      Provider widgetFeatureAvailabilityProvider) {
    this.widgetFeatureAvailabilityProvider = widgetFeatureAvailabilityProvider;
  }

  public static MembersInjector create(
      Provider widgetFeatureAvailabilityProvider) {
    return new LargeWidgetConfigureActivity_MembersInjector(widgetFeatureAvailabilityProvider);}

  @Override
  public void injectMembers(LargeWidgetConfigureActivity instance) {
    // The raw provider is cast here; a value of another type throws ClassCastException before the
    // field is written.
    injectWidgetFeatureAvailability(instance, (WidgetFeatureAvailability) widgetFeatureAvailabilityProvider.get());
  }

  /**
   * Static, so the field can be set without a provider; it writes the field directly, so
   * widgetFeatureAvailability must stay visible to this package.
   */
  public static void injectWidgetFeatureAvailability(LargeWidgetConfigureActivity instance,
      WidgetFeatureAvailability widgetFeatureAvailability) {
    instance.widgetFeatureAvailability = widgetFeatureAvailability;
  }
}
