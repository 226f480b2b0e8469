/*
 * Registers one shared fragment-callback object on each AppCompatActivity's fragment manager when
 * the activity is created, and removes it when the activity is destroyed; other activities are
 * skipped.
 */
package com.peltador.android.lifecycle

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.lifecycle.FragmentContextCallbacks as PageContextUpdater
import unnamed.SimpleActivityLifecycleCallbacks

class ActivityPageContextUpdater : SimpleActivityLifecycleCallbacks {

    /**
     * Built on first use, then the same instance serves every activity.
     */
    private val pageContextUpdaterLazy = lazy { PageContextUpdater() }

    private val pageContextUpdater by pageContextUpdaterLazy

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is AppCompatActivity) {
            // Passing true also delivers callbacks for fragments nested in child fragment
            // managers.
            activity.supportFragmentManager
                .registerFragmentLifecycleCallbacks(pageContextUpdater, true)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is AppCompatActivity) {
            activity.supportFragmentManager
                .unregisterFragmentLifecycleCallbacks(pageContextUpdater)
        }
    }
}
