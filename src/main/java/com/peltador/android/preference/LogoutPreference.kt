/*
 * Settings row for logging out: after the standard bind it recolors the title text with a design
 * color and sets a fixed accessibility description from resources.
 */
package com.peltador.android.preference

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.core.content.ContextCompat
import com.peltador.android.R.color as DesignColors
import unnamed.ResourceIds5
import androidx.preference.PreferenceViewHolder

class LogoutPreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        (holder.findViewById(android.R.id.title) as TextView).setTextColor(
            ContextCompat.getColor(context, DesignColors.ds_breaking)
        )

        with(holder.itemView) {
            contentDescription = context.getString(
                ResourceIds5.settings_log_out_accessibility
            )
        }
    }
}
