/*
 * A settings row that, when tapped, removes every stored entitlement on a main-thread coroutine.
 * Its SubauthEntitlements dependency is field-injected from the debug component during init,
 * before the click listener is attached, so the handler can use it.
 */
package com.peltador.android.subauth.entitlements.debugging

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.EntitlementsAttrs
import unnamed.EntitlementsDebugComponentHolder
import unnamed.EntitlementsStrings
import unnamed.SubauthEntitlements

class SubauthEntitlementRemoveAllPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = EntitlementsAttrs.preferenceStyle,
    defStyleRes: Int = 0,
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned by inject in registerSelf; being lateinit, it must be set before the first click
     * reaches onResetClicked.
     */
    lateinit var subauthEntitlements: SubauthEntitlements
    private var scope: CoroutineScope = MainScope()

    init {
        key = context.getString(EntitlementsStrings.subauth_entitlements_reset)
        title = "Reset Entitlements"
        summary = "Remove all entitlements"
        registerSelf()
        setOnPreferenceClickListener { onResetClicked(it) }
    }

    private fun onResetClicked(preference: Preference): Boolean {
        // The removal is a suspend call, so it is launched on MainScope and the click handler
        // returns without waiting for it to finish.
        scope.launch {
            subauthEntitlements.removeAllEntitlements()
        }

        // Returning true tells the preference framework the click was handled.
        return true
    }

    // Injects subauthEntitlements when the debug component is available
    private fun registerSelf() {
        EntitlementsDebugComponentHolder.component()?.inject(this)
    }
}
