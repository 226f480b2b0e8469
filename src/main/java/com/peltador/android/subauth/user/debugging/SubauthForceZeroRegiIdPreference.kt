/*
 * A debug-menu list preference with two choices that records whether a zero regi ID should be
 * forced on login or register. The choice is turned into a boolean and written synchronously into
 * the app DataStore under the preference key. This class only stores the flag and does not read it
 * back.
 */
package com.peltador.android.subauth.user.debugging

import android.content.Context
import android.util.AttributeSet
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.peltador.android.subauth.R
import com.peltador.android.subauth.common.di.dataStore
import com.peltador.android.subauth.user.SubauthUserManager
import kotlinx.coroutines.runBlocking
import unnamed.DebugMenuHolder

class SubauthForceZeroRegiIdPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.preference.R.attr.preferenceStyle,
    defStyleRes: Int = 0
) : ListPreference(context, attrs, defStyleAttr, defStyleRes) {

    lateinit var subauthUser: SubauthUserManager

    init {
        val dataStore: DataStore<Preferences> = context.dataStore
        key = context.getString(R.string.subauth_force_zero_regi_id)
        title = "Force Regi ID to get 0 on login/register"
        summary = "Used for testing zero regiId reporting"

        entries = arrayOf("Don't force zero regiId", "Force zero regiId")
        // Values pair with entries by index: the first entry maps to "false" and the second to
        // "true".
        entryValues = arrayOf("false", "true")
        attachDebugMenu()
        onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
            val isForcedZeroRegiId = newValue as? String == "true"
            runBlocking {
                dataStore.edit { prefs ->
                    prefs[booleanPreferencesKey(key)] = isForcedZeroRegiId
                }
            }
            // Returning true accepts the change, so ListPreference also keeps the new value.
            true
        }
    }


    private fun attachDebugMenu() {
        DebugMenuHolder.instance()?.addForceZeroRegiId(this)
    }

}
