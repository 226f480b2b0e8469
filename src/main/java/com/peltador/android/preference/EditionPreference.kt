/*
 * A checkbox preference that shows a custom radio widget and reserves no icon space. On each bind
 * it clears the widget frame's padding and takes its minimum width from the icon frame, or from a
 * dimension when there is none. It then moves the widget frame so that it sits directly after the
 * icon frame in the row.
 */
package com.peltador.android.preference

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import com.peltador.android.R

@SuppressLint("RestrictedApi")
class EditionPreference(context: Context, attrs: AttributeSet) : CheckBoxPreference(context, attrs) {
    private val widgetFrameMinWidth: Int = context.resources.getDimensionPixelSize(R.dimen.preference_widgetFrame_minWidth)

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        (holder?.itemView as? LinearLayout)?.apply {
            val iconFrame = findViewById<View>(R.id.icon_frame)
            // -1 marks a missing icon frame, so the widget is then placed at index 0.
            val iconFrameIndex = if (iconFrame != null) indexOfChild(iconFrame) else -1
            val widgetFrame = findViewById<View>(android.R.id.widget_frame)
            widgetFrame?.apply {
                setPadding(0, 0, 0, 0)
                minimumWidth = iconFrame?.minimumWidth ?: widgetFrameMinWidth
            }
            val widgetFrameIndex = if (widgetFrame != null) indexOfChild(widgetFrame) else -1
            // Move the widget frame right after the icon frame
            if (widgetFrameIndex > iconFrameIndex) {
                // Example: with the icon at 0 and the widget at 3, the widget is moved to index 1.
                // With the widget already at 1, nothing moves. A widget before the icon frame, or
                // a missing widget (-1), is left alone.
                if (widgetFrameIndex - iconFrameIndex != 1) {
                    removeView(widgetFrame)
                    addView(widgetFrame, if (iconFrameIndex != -1) iconFrameIndex + 1 else 0)
                }
            }
        }
    }

    init {
        setIconSpaceReserved(false)
        widgetLayoutResource = R.layout.purr_radio_widget
    }
}
