package com.peltador.android.saved.messages

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import javax.inject.Inject

/** The rule of the account save tooltip: how often it was shown is kept under its own key. */
class AccountRuler @Inject constructor(
    preferenceStore: DataStore<Preferences>
) : MessageExperimentRuleStrategy(preferenceStore) {

    override val timesShownKey: Preferences.Key<Int> = TIMES_SHOWN_KEY

    companion object {
        private val TIMES_SHOWN_KEY = intPreferencesKey("ACCOUNT_TOOLTIP_TIMES_SHOWN_KEY")
    }
}
