/*
 * List preference that describes its row for accessibility by its summary or its title.
 */
package com.peltador.android.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.ListPreference
import androidx.preference.PreferenceViewHolder
class NYTListPreference(context: Context, attrs: AttributeSet) : ListPreference(context, attrs) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // A summary of only spaces counts as blank, so the title is used instead.
        holder.itemView.contentDescription = summary?.takeIf { it.isNotBlank() } ?: title
    }
}
