/*
 * A debug switch, off by default, that toggles the test store front. The new state goes only to
 * setTestStoreFrontEnabled; unlike the other debug preferences, nothing is written to the
 * DataStore here. Keeping the value is left to the preference's own storage.
 */
package com.peltador.android.subauth.purchase.debugging

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.peltador.android.subauth.purchase.R
import javax.inject.Inject
import unnamed.SubauthPurchase
import unnamed.SubauthPurchaseComponentHolder

class SubauthEnableTestStoreFrontPreference : SwitchPreferenceCompat {
    @Inject lateinit var subauthPurchase: SubauthPurchase.DebugOverrides

    @JvmOverloads
    constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = R.attr.preferenceStyle,
            defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {

        key = context.getString(R.string.subauth_enable_test_store_front_pref)
        title = "Enable/Disable test store front. You must restart the app for this change to take" +
                " effect."
        summaryOff = "Disabled, uses real Google Billing"
        summaryOn = "Enabled, uses Acme Register to mock Google Billing"
        // With no stored value, the switch starts off.
        setDefaultValue(false)
        registerWithSubauth()

        onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _: Preference, newValue: Any? ->
            subauthPurchase.setTestStoreFrontEnabled(newValue as Boolean)
            // Returning true lets the switch keep the new state.
            true
        }
    }

    // Injects dependencies through the purchase component, when one is available.
    private fun registerWithSubauth() {
        // If component() returns null, nothing is injected and subauthPurchase stays
        // uninitialized.
        SubauthPurchaseComponentHolder.component()?.injectTestStoreFrontPreference(this)
    }
}
