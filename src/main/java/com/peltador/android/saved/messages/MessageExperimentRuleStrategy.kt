/*
 * Counts in a preferences DataStore, under a subclass-supplied key, how often a message was shown,
 * and gates showing on that count. markMessageAsShown bumps it and blocks this instance;
 * markMessageAsDismissed writes the cap so the check always fails.
 */
package com.peltador.android.saved.messages

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

abstract class MessageExperimentRuleStrategy(
    private val preferenceStore: DataStore<Preferences>
) {
    private var dismissed: Boolean = false

    abstract val timesShownKey: Preferences.Key<Int>

    private suspend fun fetchTimesMessageWasShown(): Int {
        // A missing key counts as zero.
        return preferenceStore.data.map { it[timesShownKey] ?: 0 }.first()
    }

    // Storing the maximum count keeps the message from being shown again
    suspend fun markMessageAsDismissed() {
        preferenceStore.edit { it[timesShownKey] = MAX_TIMES_SHOWN }
    }

    suspend fun markMessageAsShown() {
        val timesShown = fetchTimesMessageWasShown()
        preferenceStore.edit { it[timesShownKey] = timesShown + 1 }
        dismissed = true
    }

    suspend fun shouldShowMessage(): Boolean {
        val timesShown = fetchTimesMessageWasShown()
        // Counts 0 to 2 allow a show unless this instance already marked one; 3 never does.
        val shouldShow = timesShown < MAX_TIMES_SHOWN && !dismissed
        return shouldShow
    }

    companion object {
        private const val MAX_TIMES_SHOWN = 3
    }
}
