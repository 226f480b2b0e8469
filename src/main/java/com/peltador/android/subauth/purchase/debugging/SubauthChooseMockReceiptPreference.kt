/*
 * A list preference for choosing which mock receipt the test store verifies. Its choices are two
 * fixed labels followed by the keys of the injected purchase client's mock receipts, and each
 * label is both the shown entry and the stored value. The default at construction and every later
 * selection are written synchronously into the dev DataStore, under a string key equal to the
 * preference key. Injection has to happen in init before the entries are built, because that step
 * reads subauthPurchase.
 */
package com.peltador.android.subauth.purchase.debugging

import android.content.Context
import android.util.AttributeSet
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.preference.ListPreference
import com.peltador.android.subauth.common.di.subauthDevDataStore
import kotlinx.coroutines.runBlocking
import androidx.preference.R.attr as PurchaseAttrs
import unnamed.PurchaseDebugComponentHolder
import com.peltador.android.R.string as PurchaseStrings
import unnamed.SubauthPurchase

class SubauthChooseMockReceiptPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = PurchaseAttrs.preferenceStyle,
    defStyleRes: Int = 0,
) : ListPreference(context, attrs, defStyleAttr, defStyleRes) {

    lateinit var subauthPurchase: SubauthPurchase.Client
    private val dataStore: DataStore<Preferences> = context.subauthDevDataStore
    /**
     * Assigned in init from the preference key, so the DataStore entry and the preference share
     * one name.
     */
    private val skuKey: Preferences.Key<String>

    init {
        key = context.getString(PurchaseStrings.subauth_choose_mock_receipt_pref)
        skuKey = stringPreferencesKey(key)
        title = "Choose which mock receipt to verify when test store is enabled"
        // Must run before the entries are built, which read subauthPurchase.
        registerTestStore()

        // When mockReceipts() returns null, orEmpty leaves only the two fixed labels. For example,
        // receipt keys "a" and "b" give four entries.
        entries = arrayOf(
            "No override (use the purchased SKU)",
            "Test Invalid receipt",
        ) + subauthPurchase.mockReceipts()?.keys?.toTypedArray().orEmpty()
        // These mirror the entries exactly, so the selected value equals its label.
        entryValues = arrayOf(
            "No override (use the purchased SKU)",
            "Test Invalid receipt",
        ) + subauthPurchase.mockReceipts()?.keys?.toTypedArray().orEmpty()

        setDefaultValue("No override (use the purchased SKU)")
        // Writes "No override" to the store each time this preference is constructed, whatever was
        // chosen before.
        setDataStoreToSku("No override (use the purchased SKU)")

        this.setOnPreferenceChangeListener { _, newValue ->
            val skuLabel = newValue as String
            this.summary = skuLabel
            setDataStoreToSku(skuLabel)

            // Returning true lets the preference accept the new value.
            true
        }
    }

    // Injects subauthPurchase when the debug component is available
    private fun registerTestStore() {
        PurchaseDebugComponentHolder.component()?.inject(this)
    }

    private fun setDataStoreToSku(sku: String) {
        // runBlocking makes the write finish before this returns, which blocks the calling thread.
        runBlocking {
            dataStore.edit { it[skuKey] = sku }
        }
    }

    companion object
}
