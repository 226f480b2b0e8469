/*
 * Contract for an item that can supply one card-algorithm analytics event.
 */
package com.peltador.android.dailyfive.ui.items;

import com.peltador.android.analytics.eventtracker.CardAlgoEvent;

public interface AnalyticsTrackable {

    CardAlgoEvent getAnalyticsEvent();
}
