/*
 * Contract for finding the item views inside a given view and collecting their analytics events.
 * It also registers a callback that receives an Integer whenever that view reports a position
 * change.
 */
package com.peltador.android.dailyfive.ui.items;

import android.view.View;

import com.peltador.android.analytics.eventtracker.CardAlgoEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public interface ItemViewBinder {

    List<View> findItemViews(View view);

    List<CardAlgoEvent> getAnalyticsEvents();

    void setOnPositionChangedListener(View view, Function1<? super Integer, Unit> listener);
}
