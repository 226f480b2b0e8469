/*
 * Runs work only when the flag given at construction is set. When enabled, restart finishes the
 * given activity and opens SettingsActivity in its place. When disabled, nothing happens.
 */
package com.peltador.android.translation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.peltador.android.SettingsActivity

class TranslationBundle(private val enabled: Boolean) {

    @SuppressLint("VisibleForTests")
    fun restart(activity: Activity) {
        runIfEnabled {
            val intent = Intent(activity, SettingsActivity::class.java)
            activity.finish()
            activity.startActivity(intent)
        }
    }

    fun runIfEnabled(block: () -> Unit) {
        if (enabled) {
            block()
        }
    }
}
