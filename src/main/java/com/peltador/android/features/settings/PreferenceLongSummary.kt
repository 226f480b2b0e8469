/*
 * A preference row whose summary may wrap to 100 lines and, when a Linkify mask is set, gets its
 * matching text turned into links on each bind.
 */
package com.peltador.android.features.settings

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

class PreferenceLongSummary @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Preference(context, attrs) {

    private var linkifyMask: Int? = null

    private val maxSummaryLines = 100

    fun setLinkifyMask(integer: Int?) {
        linkifyMask = integer
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        // The base bind fills the summary first, so the line limit and links apply to that text.
        super.onBindViewHolder(holder)
        val summary = holder.findViewById(android.R.id.summary) as TextView
        summary.maxLines = maxSummaryLines
        linkifyMask?.let { Linkify.addLinks(summary, it) }
    }
}
