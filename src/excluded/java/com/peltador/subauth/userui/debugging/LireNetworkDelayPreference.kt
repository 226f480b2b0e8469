/*
 * A debug switch turns a network-delay flag on or off. On each change it passes the new value to
 * the injected SubauthUserUI, shows a toast, and writes the value into the subauth data store
 * under the preference key. Injection happens in init before the change listener is installed, so
 * subauthUserUI is expected to be set by the time a change arrives.
 */
package com.peltador.subauth.userui.debugging

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.datastore.preferences.core.edit
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.peltador.android.subauth.common.di.subauthDataStore
import kotlinx.coroutines.runBlocking
import unnamed.SubauthUserUI
import unnamed.SubauthUserUIInjector
import unnamed.d31
import unnamed.ku4
import unnamed.mu4

class LireNetworkDelayPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.preferenceStyle,
    defStyleRes: Int = 0
) : SwitchPreference(context, attrs, defStyleAttr, defStyleRes) {

    private val dataStore: d31<ku4> = context.subauthDataStore()

    init {
        // The key is assigned in init, after the superclass constructor, so it replaces any key
        // given in XML.
        key = context.getString(R.string.subauth_lire_network_delay_enable)
        title = "Override LIRE network delay"
        summaryOff = "Disable LIRE network delay"
        summaryOn = "Enable LIRE network delay"
        setDefaultValue(false)

        attachLireListener()

        onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { preference: Preference, newValue: Any? ->
                onPreferenceChange(context, dataStore, preference, newValue)
            }
    }

    private fun onPreferenceChange(
        context: Context,
        dataStore: d31<ku4>,
        preference: Preference,
        newValue: Any?
    ): Boolean {
        // SwitchPreference reports its checked state as a Boolean, and this cast relies on that.
        val enabled = newValue as Boolean
        subauthUserUI.setLireNetworkDelayEnabled(enabled)

        if (enabled) {
            Toast.makeText(context, "Enabled LIRE network delay", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "Disabled LIRE network delay", Toast.LENGTH_SHORT).show()
        }

        // Persist the new state under this preference's key
        runBlocking {
            // Because the edit runs inside runBlocking, the listener returns only after the write
            // has finished.
            dataStore.edit { settings ->
                settings[mu4.a(key)] = newValue
            }
        }

        // Returning true lets the switch accept and keep the new checked state.
        return true
    }

    /**
     * When no sdk is registered, injection is skipped and subauthUserUI stays unset.
     */
    private fun attachLireListener() {
        val sdk = SubauthUserUIInjector.sdk
        if (sdk != null) {
            sdk.inject(this)
        }
    }

    /**
     * This is filled by sdk.inject. Reading it in onPreferenceChange before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subauthUserUI: SubauthUserUI
}
