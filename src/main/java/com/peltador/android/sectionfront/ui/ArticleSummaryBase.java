/*
 * Gives DefaultArticleSummary its Hilt field injection while it is constructed, on top of the
 * SummaryLayoutBase layout. Both constructors call inject(), which takes the generated component
 * from a lazily built ViewComponentManager, casts it to ArticleSummaryInjector and passes this
 * view to it. The casts need the component to implement that interface and the view to be a
 * DefaultArticleSummary, and the injected flag lets this happen only once.
 */
package com.peltador.android.sectionfront.ui;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * This class helps Hilt to inject ArticleSummary.
 */
abstract class ArticleSummaryBase extends SummaryLayoutBase implements GeneratedComponentManagerHolder {
  private ViewComponentManager manager;
  private boolean injected = false;

  ArticleSummaryBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs after the SummaryLayoutBase constructor but before subclass field initializers, which
    // would overwrite any injected field that has an initializer.
    inject();
  }

  ArticleSummaryBase(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  public final ViewComponentManager componentManager() {
    // Built lazily and kept, so one manager serves each view.
    if (manager == null) {
      manager = createComponentManager();
    }
    return manager;
  }

  /**
   * @return A {@link ViewComponentManager} or subclass to be used when
   * creating the {@link #generatedComponent()}.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Flag set first, so repeat calls return without injecting again.
      injected = true;
      ((ArticleSummaryInjector) generatedComponent())
          .injectArticleSummary((DefaultArticleSummary) UnsafeCasts.unsafeCast(this));
    }
  }
}
