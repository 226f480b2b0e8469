/*
 * Fills the activity's feature-flag field. injectMembers asks the stored provider for a value and
 * passes it to the static setter, which writes the field directly. The static create is the only
 * way to build an instance, because the constructor is private.
 */
package com.peltador.android.comments.conversations;

import unnamed.FeatureFlags;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationsFeedActivity_MembersInjector implements MembersInjector<ConversationsFeedActivity> {
  private final Provider<FeatureFlags> featureFlagUtilProvider;

  private ConversationsFeedActivity_MembersInjector(Provider<FeatureFlags> featureFlagUtilProvider) {
    this.featureFlagUtilProvider = featureFlagUtilProvider;
  }

  @Override
  public void injectMembers(ConversationsFeedActivity instance) {
    // The provider is queried on every call, so injecting again writes whatever value it yields at
    // that moment.
    injectFeatureFlagUtil(instance, featureFlagUtilProvider.get());
  }

  public static MembersInjector<ConversationsFeedActivity> create(
      Provider<FeatureFlags> featureFlagUtilProvider) {
    return new ConversationsFeedActivity_MembersInjector(featureFlagUtilProvider);
  }

  public static void injectFeatureFlagUtil(ConversationsFeedActivity instance,
      FeatureFlags featureFlagUtil) {
    // The field is assigned directly, so it cannot be private in the activity.
    instance.featureFlagUtil = featureFlagUtil;
  }
}
