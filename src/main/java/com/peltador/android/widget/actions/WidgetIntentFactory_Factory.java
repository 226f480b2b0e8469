/*
 * Builds WidgetIntentFactory instances from a single provider of SingleArticleActivityNavigator,
 * asking the provider for a navigator again on each get call.
 */
package com.peltador.android.widget.actions;

import dagger.internal.Factory;
import unnamed.SingleArticleActivityNavigator;
import javax.inject.Provider;

public final class WidgetIntentFactory_Factory implements Factory {
  private final Provider singleArticleActivityNavigatorProvider;

  private WidgetIntentFactory_Factory(
      Provider singleArticleActivityNavigatorProvider) {
    this.singleArticleActivityNavigatorProvider = singleArticleActivityNavigatorProvider;
  }

  @Override
  public WidgetIntentFactory get() {
    // The provider is raw, so this cast is the only type check; a value that is not a
    // SingleArticleActivityNavigator throws ClassCastException.
    return newInstance((SingleArticleActivityNavigator) singleArticleActivityNavigatorProvider.get());
  }

  public static WidgetIntentFactory_Factory create(
      Provider singleArticleActivityNavigatorProvider) {
    return new WidgetIntentFactory_Factory(singleArticleActivityNavigatorProvider);
  }

  /**
   * Takes a navigator the caller already has and skips the provider.
   */
  public static WidgetIntentFactory newInstance(
      SingleArticleActivityNavigator singleArticleActivityNavigator) {
    return new WidgetIntentFactory(singleArticleActivityNavigator);
  }
}
