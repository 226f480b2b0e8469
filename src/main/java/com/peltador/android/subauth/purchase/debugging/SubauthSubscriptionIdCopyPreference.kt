/*
 * Shows the last saved subscription ID from the subauth data store as this setting's summary, and
 * copies it on click. The ID is read once at construction and read again on each click.
 */
package com.peltador.android.subauth.purchase.debugging

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.preference.Preference
import com.peltador.android.subauth.common.di.subauthDataStore
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import unnamed.R

class SubauthSubscriptionIdCopyPreference @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.preferenceStyle,
    defStyleRes: Int = 0,
) : Preference(context, attributeSet, defStyleAttr, defStyleRes) {

    private val dataStore = context.subauthDataStore()
    /**
     * This key must match the name under which the subscription ID is written elsewhere in the
     * data store.
     */
    private val subscriptionIdKey = stringPreferencesKey("lastSubscriptionId")
    private var subscriptionId: String? = null
    private val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    init {
        key = context.getString(R.string.subauth_subscription_id_copy)
        title = "Subscription ID (Click to copy)"

        subscriptionId = loadSubscriptionId()
        summary = subscriptionId

        onPreferenceClickListener = copySubscriptionId()
    }

    private fun copySubscriptionId(): OnPreferenceClickListener {
        return OnPreferenceClickListener {
            // Reading the ID again picks up any value saved after this preference was built.
            subscriptionId = loadSubscriptionId()
            summary = subscriptionId
            // The clip's label and its text are both the ID.
            val clip = ClipData.newPlainText(subscriptionId, subscriptionId)
            clipboardManager.setPrimaryClip(clip)
            true
        }
    }

    /**
     * Takes the store's first emitted snapshot and blocks until it arrives; the result is null if
     * the key is absent or nothing is emitted.
     */
    private fun loadSubscriptionId() = runBlocking {
        dataStore.data.firstOrNull()?.get(subscriptionIdKey)
    }
}
