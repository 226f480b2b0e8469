/*
 * A debug-menu list preference that lets a tester pick an email account state override. Each pick
 * goes through SubauthUserManager.fromOverride to subauthUser, shows a toast, and is then written
 * as a string into the app DataStore under the preference key. subauthUser is assigned from
 * outside after construction and must be set before the first pick, or the listener throws.
 */
package com.peltador.android.subauth.user.debugging

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.peltador.android.subauth.R
import com.peltador.android.subauth.common.di.dataStore
import com.peltador.android.subauth.user.SubauthUserManager
import kotlinx.coroutines.runBlocking
import unnamed.DebugMenuHolder
import unnamed.SubauthOverride

class SubauthEmailStateOverridePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.preference.R.attr.preferenceStyle,
    defStyleRes: Int = 0
) : ListPreference(context, attrs, defStyleAttr, defStyleRes) {

    lateinit var subauthUser: SubauthUserManager

    init {
        val dataStore: DataStore<Preferences> = context.dataStore
        key = context.getString(R.string.subauth_email_account_state)
        title = "Override Email Account State"
        summary = "Changing the set email account state will change the result of accountState(email)."

        // Entries and values come from the same array, so the stored value is exactly the label
        // the tester sees.
        entries = context.resources.getStringArray(R.array.subauth_email_account_state_entries)
        entryValues = context.resources.getStringArray(R.array.subauth_email_account_state_entries)
        // The preference is registered only when DebugMenuHolder.instance() returns a holder.
        attachDebugMenu()
        onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
            // Set the override state to the selected value.
            setOverrideState(newValue as? String)

            // Save the override to disk.
            runBlocking {
                // runBlocking makes the listener wait until the DataStore write finishes before it
                // returns.
                dataStore.edit { prefs ->
                    val prefsKey = stringPreferencesKey(key)
                    // A null choice removes the stored key instead of writing a value.
                    if (newValue != null) {
                        prefs[prefsKey] = newValue as String
                    } else {
                        prefs.remove(prefsKey)
                    }
                }
            }
            // Returning true lets ListPreference keep the new value as well.
            true
        }

    }

    private fun attachDebugMenu() {
        DebugMenuHolder.instance()?.addEmailStateOverride(this)
    }

    private fun setOverrideState(value: String?) {
        // A null value becomes "No Override", so fromOverride always gets a string.
        applyOverride(SubauthUserManager.fromOverride(value ?: "No Override"))
        Toast.makeText(context, "Set to ${value}", Toast.LENGTH_SHORT).show()
    }

    private fun applyOverride(stateOverride: SubauthOverride) {
        subauthUser.setOverride(stateOverride)
    }
}
