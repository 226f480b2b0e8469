/*
 * A debug list preference that lets a user force one purchase-linking result, or choose none. The
 * choices are "No Override" followed by eight PurchaseLinkResult display names, and each one
 * serves as both label and stored value. When the value changes, the chosen string is parsed back
 * into a link result and handed to the injected debug overrides. It is then written to the subauth
 * DataStore under the preference key and confirmed with a toast. Injection runs inside the
 * constructor, so it completes before the listener can fire.
 */
package com.peltador.android.subauth.purchase.debugging

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.peltador.android.subauth.common.di.subauthDataStore
import com.peltador.android.subauth.purchase.R
import com.peltador.android.subauth.purchase.SubauthPurchaseManager
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import unnamed.PurchaseLinkResult
import unnamed.SubauthPurchase
import unnamed.SubauthPurchaseComponentHolder

class SubauthOverrideLinkingStatusPreference : ListPreference {
    /**
     * Set only by registerWithSubauth; it must be injected before the user changes the value,
     * because the listener reads it.
     */
    @Inject lateinit var subauthPurchase: SubauthPurchase.DebugOverrides

    @JvmOverloads
    constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = R.attr.preferenceStyle,
            defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {

        // run returns the result of toTypedArray, so choices is a nine-element Array<CharSequence>
        // with "No Override" at index 0.
        val choices =
                arrayListOf<CharSequence>(
                    "No Override"
                ).run {
                    add(PurchaseLinkResult.LINK_ALREADY_ACTIVATED_SUBAUTH.displayName())
                    add(PurchaseLinkResult.LINK_ALREADY_ACTIVATED_TO_ANOTHER_USER_SUBAUTH.displayName())
                    add(PurchaseLinkResult.LINK_TOKEN_EXPIRED_SUBAUTH.displayName())
                    add(PurchaseLinkResult.LINK_WRONG_PLAN_SUBAUTH.displayName())
                    add(PurchaseLinkResult.LINK_LINKING_ERROR_SUBAUTH.displayName())
                    add(PurchaseLinkResult.LINK_ALREADY_AN_ENTITLED_USER.displayName())
                    add(PurchaseLinkResult.LINK_NO_SUCH_PLAN_SUBAUTH.displayName())
                    add(PurchaseLinkResult.LINK_SUCCESS_SUBAUTH.displayName())
                    toTypedArray()
                }

        // This key is reused as the DataStore string key in the listener, so both stores use the
        // same name.
        key = context.getString(R.string.subauth_override_link_purchase_result_pref)
        title = "Override the purchase linking response"
        summary = "Changing this will override the linking purchase response we're getting" +
                " from backend."
        entries = choices
        // Entries and values are the same array, so the persisted value is the shown label, and
        // parseLinkResult receives that label.
        entryValues = choices
        val dataStore = context.subauthDataStore()
        registerWithSubauth()

        onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _: Preference, newValue: Any? ->
            val result = newValue as String
            val linkResult = SubauthPurchaseManager.parseLinkResult(result)
            // If parsing yields null, the safe call passes null to setLinkingResultOverride.
            subauthPurchase.setLinkingResultOverride(linkResult?.overrideValue())
            // runBlocking holds the calling thread until the DataStore edit finishes.
            runBlocking {
                dataStore.edit { preferences ->
                    preferences[stringPreferencesKey(
                            this@SubauthOverrideLinkingStatusPreference.key
                    )] = result
                }
            }
            Toast.makeText(context, "Set to $result", Toast.LENGTH_SHORT).show()
            // Returning true lets the ListPreference accept and store the new value as well.
            true
        }
    }

    // Injects dependencies through the purchase component, when one is available.
    private fun registerWithSubauth() {
        SubauthPurchaseComponentHolder.component()?.injectLinkingStatusPreference(this)
    }
}
