/*
 * Static builder that passes its five arguments in a fixed order to the package-private
 * GatewayPresenter constructor, which it can reach from inside the same package; each call returns
 * a new presenter.
 */
package com.peltador.android.paywall;

import com.peltador.android.analytics.AnalyticsTracker2;
import com.peltador.android.analytics.EngagementEventReporter;
import com.peltador.android.subauth.ECommManager;

import io.reactivex.subjects.BehaviorSubject;

import unnamed.AppUser;
import dagger.internal.Factory;

public final class GatewayPresenterFactory implements Factory<GatewayPresenter> {
  public static GatewayPresenter create(ECommManager commManager,
      AnalyticsTracker2 analytics, EngagementEventReporter logger,
      BehaviorSubject<AppUser> subject, PaywallEventTracker tracker) {
    return new GatewayPresenter(commManager, analytics, logger, subject, tracker);
  }
}
