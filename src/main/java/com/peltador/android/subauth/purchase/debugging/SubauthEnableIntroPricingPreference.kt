/*
 * A debug switch, off by default, that turns a mock intro pricing override on or off. Each toggle
 * is passed to the injected debug overrides and written as a boolean to the subauth DataStore
 * under the preference key. The write blocks until it is stored.
 */
package com.peltador.android.subauth.purchase.debugging

import android.content.Context
import android.util.AttributeSet
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.peltador.android.subauth.common.di.subauthDataStore
import com.peltador.android.subauth.purchase.R
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import unnamed.SubauthPurchase
import unnamed.SubauthPurchaseComponentHolder

class SubauthEnableIntroPricingPreference : SwitchPreferenceCompat {
    @Inject lateinit var subauthPurchase: SubauthPurchase.DebugOverrides

    @JvmOverloads
    constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = R.attr.preferenceStyle,
            defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {

        val dataStore = context.subauthDataStore()

        key = context.getString(R.string.subauth_enable_intro_pricing_pref)
        title = "Enable/Disable intro pricing."
        summaryOff = "Disabled, no intro pricing override"
        summaryOn = "Enabled, uses mock intro pricing override"
        // With no stored value, the switch starts off.
        setDefaultValue(false)
        registerWithSubauth()

        // newValue is cast to Boolean, which matches what a switch preference delivers.
        onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _: Preference, newValue: Any? ->
            subauthPurchase.setIntroPricingOverrideEnabled(newValue as Boolean)
            // runBlocking makes the change handler wait for the DataStore write before it returns.
            runBlocking {
                dataStore.edit { preferences ->
                    preferences[booleanPreferencesKey(this@SubauthEnableIntroPricingPreference.key)] = newValue
                }
            }
            // Returning true lets the switch take the new state.
            true
        }
    }

    // Injects dependencies through the purchase component, when one is available.
    private fun registerWithSubauth() {
        SubauthPurchaseComponentHolder.component()?.injectIntroPricingPreference(this)
    }
}
