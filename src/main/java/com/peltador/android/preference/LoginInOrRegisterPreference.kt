/*
 * Plain settings row whose bind step sets the row's accessibility description to a fixed
 * log-in-or-register phrase from resources.
 */
package com.peltador.android.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import unnamed.ResourceIds5
import androidx.preference.PreferenceViewHolder

class LoginInOrRegisterPreference(context: Context, attrs: AttributeSet) :
    Preference(context, attrs) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        with(holder.itemView) {
            // Inside with, context resolves to the item view's context, not the preference's.
            contentDescription = context.getString(
                ResourceIds5.settings_log_in_or_register_accessibility
            )
        }
    }
}
