/*
 * Builds a LoadWidgetContentUseCase around a WidgetDataProvider. get() resolves the provider on
 * each call and passes the value to newInstance().
 */
package com.peltador.android.widget.domain.useCase;

import com.peltador.android.widget.domain.WidgetDataProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadWidgetContentUseCase_Factory implements Factory<LoadWidgetContentUseCase> {
  private final Provider<WidgetDataProvider> dataProvider;

  private LoadWidgetContentUseCase_Factory(Provider<WidgetDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public LoadWidgetContentUseCase get() {
    // A new use case is built on every call. Only the provider's own scoping decides whether use
    // cases share the WidgetDataProvider.
    return newInstance(dataProvider.get());
  }

  public static LoadWidgetContentUseCase_Factory create(
      Provider<WidgetDataProvider> dataProvider) {
    return new LoadWidgetContentUseCase_Factory(dataProvider);
  }

  public static LoadWidgetContentUseCase newInstance(WidgetDataProvider dataProvider) {
    return new LoadWidgetContentUseCase(dataProvider);
  }
}
