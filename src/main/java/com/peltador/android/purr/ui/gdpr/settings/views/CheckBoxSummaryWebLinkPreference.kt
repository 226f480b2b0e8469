/*
 * Checkbox preference whose summary text responds to taps on its links, which are styled with the
 * GDPR overlay link color.
 */
package com.peltador.android.purr.ui.gdpr.settings.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import unnamed.PreferenceStyles
import unnamed.R

/**
 * Checkbox preference whose summary shows clickable web links.
 */
class CheckBoxSummaryWebLinkPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = PreferenceStyles.checkBoxStyleAttr(context),
    defStyleRes: Int = 0
) :
        CheckBoxPreference(context, attrs, defStyleAttr, defStyleRes) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // The as? cast yields null when the bound layout has no summary TextView, and the link
        // setup is then skipped.
        val textView = holder.findViewById(android.R.id.summary) as? TextView

        textView?.apply {
            setLinkTextColor(context.getColor(R.color.gdpr_overlay_text_link))

            isClickable = true
            setLinksClickable(true)
            isFocusable = true
            // Without LinkMovementMethod, link spans in the summary would be drawn but would not
            // respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
