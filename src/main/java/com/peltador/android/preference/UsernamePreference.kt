/*
 * Settings row showing the user's name: on each bind it styles the title and summary views with
 * colors, a font and a text size, then builds a spoken description that joins the title, a fixed
 * subtitle and the summary.
 */
package com.peltador.android.preference

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.core.content.ContextCompat
import unnamed.DesignColorResources
import com.peltador.android.R.dimen as DimenResources2
import androidx.core.content.res.ResourcesCompat
import unnamed.FontResources
import unnamed.ResourceIds5
import androidx.preference.PreferenceViewHolder

class UsernamePreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {

    /**
     * Resolved once at construction and reused on every bind.
     */
    @JvmField
    val titleColor = ContextCompat.getColor(context, DesignColorResources.content_primary)
    @JvmField
    val summaryColor = ContextCompat.getColor(context, DesignColorResources.content_quaternary)
    /**
     * Already converted to pixels, which is why the bind applies it with COMPLEX_UNIT_PX instead
     * of scaling it again.
     */
    @JvmField
    val summaryTextSize =
        context.resources.getDimensionPixelSize(DimenResources2.settings_summary_textsize)

    fun CharSequence?.nonBlankOrNull(): CharSequence? = if (this == null || this.isBlank()) null else this

    fun View.setAccessibilityText(title: CharSequence?, summary: CharSequence?) {
        val settingsSubtitle = context.getString(ResourceIds5.settings_username_register_accessibility)

        // A blank title or summary drops out: title A with a blank summary gives A, S, where S is
        // the subtitle string.
        contentDescription = listOfNotNull(
            title.nonBlankOrNull(), settingsSubtitle, summary.nonBlankOrNull()
        ).joinToString(", ")
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val titleView = holder.findViewById(android.R.id.title) as TextView
        val summaryView = holder.findViewById(android.R.id.summary) as TextView

        titleView.setTextColor(titleColor)
        titleView.typeface = ResourcesCompat.getFont(context, FontResources.font_franklin_bold)

        summaryView.setTextColor(summaryColor)
        summaryView.setTextSize(TypedValue.COMPLEX_UNIT_PX, summaryTextSize.toFloat())

        // Reads the view texts after super's bind has filled them.
        holder.itemView.setAccessibilityText(titleView.text, summaryView.text)
    }
}
