/*
 * Provides a debug list setting that replaces the verify purchase response with one of three fixed
 * options or "No Override". The constructor fills the entries, attaches a change listener and then
 * injects the debug overrides object. When the user picks an option, the listener parses the
 * chosen string and hands the result to the injected object. It also writes the string into the
 * shared subauth data store and shows a toast.
 */
package com.peltador.android.subauth.purchase.debugging

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.preference.ListPreference
import com.peltador.android.subauth.common.di.subauthDataStore
import com.peltador.android.subauth.purchase.SubauthPurchaseManager
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import unnamed.R
import unnamed.SubauthPurchase
import unnamed.SubauthPurchaseInjector
import unnamed.VerifyPurchaseOverride

class SubauthOverrideVerifyPurchasePreference @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.preferenceStyle,
    defStyleRes: Int = 0,
) : ListPreference(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Set only by registerOverride, when SubauthPurchaseInjector.component() is non-null; reading
     * it before then throws.
     */
    @Inject
    lateinit var subauthPurchase: SubauthPurchase.DebugOverrides

    init {
        // "No Override" sits at index 0, ahead of the three override values.
        val overrideOptions = mutableListOf("No Override")
        overrideOptions.add(VerifyPurchaseOverride.FirstOption.value)
        overrideOptions.add(VerifyPurchaseOverride.SecondOption.value)
        overrideOptions.add(VerifyPurchaseOverride.ThirdOption.value)
        val options = overrideOptions.toTypedArray()

        key = context.getString(R.string.subauth_override_verify_purchase_result_pref)
        title = "Override the `verify purchase` response"
        summary = "Changing this will override the `verify purchase` response we're getting from backend."
        entries = options
        // Entries and entry values are the same array, so the stored value is the exact label the
        // user saw.
        entryValues = options

        val dataStore = context.subauthDataStore()
        onPreferenceChangeListener = applyOverride(this, context, dataStore)

        registerOverride()
    }

    private fun applyOverride(
        overridePreference: SubauthOverrideVerifyPurchasePreference,
        context: Context,
        dataStore: DataStore<Preferences>,
    ): OnPreferenceChangeListener {
        // The listener reads subauthPurchase only when a choice is made, which is after the
        // injection at the end of init.
        return OnPreferenceChangeListener { _, newValue ->
            val verifyPurchaseResponse = SubauthPurchaseManager.parseVerifyPurchaseResponse(newValue as String)
            overridePreference.subauthPurchase.overrideVerifyPurchaseResponse(verifyPurchaseResponse)
            // runBlocking holds the calling thread until the data store edit finishes, so the
            // value is saved before the toast and before returning.
            runBlocking {
                dataStore.edit { preferences ->
                    preferences[stringPreferencesKey(key)] = newValue
                }
            }
            Toast.makeText(context, "Set to $newValue", Toast.LENGTH_SHORT).show()
            // Returning true lets the preference also keep the new value.
            true
        }
    }

    private fun registerOverride() {
        SubauthPurchaseInjector.component()?.inject(this)
    }
}
