/*
 * Exposes the suspending tracking-ID lookup as an RxJava Single, so each subscription runs the
 * lookup anew, and Java callers see these functions on a class named
 * AnalyticsTrackingIdRetrieverKt.
 */
@file:JvmName("AnalyticsTrackingIdRetrieverKt")

package com.peltador.android.utils

import android.app.Application
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

fun analyticsTrackingIdSingle(app: Application): Single<String> {
  return rxSingle {
    AnalyticsTrackingIdRetriever.analyticsTrackingId(app)
  }
}
