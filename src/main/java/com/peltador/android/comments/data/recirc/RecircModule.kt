/*
 * Declares how RealRecircAnalytics is exposed to callers as the RecircAnalytics interface.
 */
package com.peltador.android.comments.data.recirc

import com.peltador.android.comments.common.analytics.RealRecircAnalytics
import com.peltador.android.comments.common.analytics.RecircAnalytics

internal interface RecircModule {
    fun bindRecircAnalytics(real: RealRecircAnalytics): RecircAnalytics
}
