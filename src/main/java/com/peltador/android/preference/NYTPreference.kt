/*
 * Plain preference that describes its row for accessibility by its summary or its title.
 */
package com.peltador.android.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
class NYTPreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // A null, empty or whitespace-only summary gives way to the title.
        holder.itemView.contentDescription = summary?.takeIf { it.isNotBlank() } ?: title
    }
}
