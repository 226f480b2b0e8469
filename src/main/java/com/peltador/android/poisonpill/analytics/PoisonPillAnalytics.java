/*
 * Reporting hooks for a pill being shown or dismissed and for an AppCompatActivity being attached.
 */
package com.peltador.android.poisonpill.analytics;

import androidx.appcompat.app.AppCompatActivity;

public interface PoisonPillAnalytics {

    void onPillShown();

    void onPillDismissed();

    void onActivityAttached(AppCompatActivity activity);

}
