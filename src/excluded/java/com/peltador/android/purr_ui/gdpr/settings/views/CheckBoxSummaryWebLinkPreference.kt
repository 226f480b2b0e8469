/*
 * Checkbox preference whose summary can hold tappable links. After the standard binding, it looks
 * up the summary TextView and, if one is there, colours its links and installs LinkMovementMethod
 * so that taps on link spans reach them.
 */
package com.peltador.android.purr_ui.gdpr.settings.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import unnamed.ResourceColors

class CheckBoxSummaryWebLinkPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = PreferenceDefaults.defaultStyleAttr(
        context
    ),
    defStyleRes: Int = 0
) : CheckBoxPreference(
    context, attrs, defStyleAttr, defStyleRes
) {
    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)
        // A null holder, or a layout without android.R.id.summary, leaves the summary as the base
        // class bound it.
        val summaryView: TextView? = holder?.findViewById(android.R.id.summary) as? TextView
        summaryView?.let {
            it.setLinkTextColor(it.context.getColor(ResourceColors.gdpr_overlay_text_link))
            it.isClickable = true
            it.setLinksClickable(true)
            it.isFocusable = true
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
