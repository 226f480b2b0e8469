/*
 * Debug switch preference for saving credentials to smart lock. In init it sets its key, title and
 * a summary for each state, then attaches a listener that only confirms each change with a toast.
 */
package com.peltador.subauth.userui.debugging

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import unnamed.StringResources
import androidx.preference.R.attr as SwitchAttrResources

class SubauthSmartLockSavePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = SwitchAttrResources.preferenceStyle,
    defStyleRes: Int = 0
) : SwitchPreference(context, attrs, defStyleAttr, defStyleRes) {

    init {
        key = context.getString(StringResources.subauth_smart_lock_save_key)
        title = "Toggle saving credentials to smart lock"
        summaryOff = "Disable saving credentials to smart lock"
        summaryOn = "Enable saving credentials to smart lock"

        // The listener stores nothing itself: returning true lets SwitchPreference persist the
        // boolean under the key, and the toast says a restart is required.
        onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
            when  {
                // newValue is cast to Boolean, so true shows the enabled message and false the
                // disabled one.
                newValue as Boolean -> Toast.makeText(context, "Smart lock save enabled. Requires restart", Toast.LENGTH_SHORT).show()
                else -> Toast.makeText(context, "Smart lock save disabled. Requires restart", Toast.LENGTH_SHORT).show()
            }
            true
        }
    }
}
