/*
 * A debug list preference that chooses an override for the LIRE error state. The manager is
 * injected in init before the change listener is attached. On each change, the chosen string is
 * parsed into an override and passed to the manager if injection succeeded. The change is then
 * confirmed with a toast and written to a DataStore under the same key string the preference uses.
 */
package com.peltador.subauth.userui.debugging

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.peltador.android.subauth.common.di.getDataStore
import com.peltador.subauth.userui.SubauthUserUIManager
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import unnamed.ArrayResources
import unnamed.AttrResources
import unnamed.StringResources
import unnamed.UserUIComponentHolder
import unnamed.lIREErrorStateOverrideFromString

class SubauthErrorStateOverridePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrResources.preferenceStyle,
    defStyleRes: Int = 0
) : ListPreference(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Stays unset when the component holder returns no component, so applyOverride checks
     * isInitialized before every use.
     */
    @Inject
    lateinit var subauthUserUI: SubauthUserUIManager

    init {
        val dataStore = getDataStore(context)
        key = context.getString(StringResources.subauth_override_error_state)
        title = "Override LIRE Error State"
        summary = "Changing the LIRE Error state will change the resulting action in the LIRE flow"
        entries = context.resources.getStringArray(ArrayResources.subauth_override_error_state_entries)
        // Labels and values come from the same array, so the stored value is the visible label,
        // which is also the string parsed into an override.
        entryValues = context.resources.getStringArray(ArrayResources.subauth_override_error_state_entries)

        registerWithManager()

        onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
            handleOverrideChange(dataStore, preference, newValue)
        }
    }

    private fun handleOverrideChange(
        dataStore: DataStore<Preferences>,
        preference: Preference,
        newValue: Any?
    ): Boolean {
        // A null value is parsed as "No Override", though the toast then reads "Set to null".
        applySelection(newValue as? String)
        // Blocks the calling thread until the DataStore write finishes, so the stored value is in
        // place before the listener returns.
        runBlocking {
            dataStore.edit {
                when (newValue) {
                    null -> it.remove(stringPreferencesKey(key))
                    else -> it[stringPreferencesKey(key)] = newValue as String
                }
            }
        }
        // Returning true lets ListPreference accept and persist the new value itself as well.
        return true
    }

    // Injects subauthUserUI when the component is available
    private fun registerWithManager() {
        UserUIComponentHolder.Companion.component()?.inject(this)
    }

    private fun applyOverride(override: LIREErrorStateOverride) {
        if (::subauthUserUI.isInitialized) subauthUserUI.setLIREErrorStateOverride(override)
    }

    private fun applySelection(selection: String?) {
        applyOverride(lIREErrorStateOverrideFromString(selection ?: "No Override"))
        Toast.makeText(context, "Set to $selection", Toast.LENGTH_SHORT).show()
    }
}
