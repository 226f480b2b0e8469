package com.peltador.android.video.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.media3.common.text.Cue

/**
 * The captions of an inline video: the text of the cues the player shows now, hidden while
 * there are none.
 */
open class VideoCaptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER_HORIZONTAL
        setTextColor(Color.WHITE)
        setShadowLayer(4f, 0f, 0f, Color.BLACK)
        visibility = GONE
    }

    /** Shows the text of [cues], one cue a line. */
    open fun setCues(cues: List<Cue>) {
        val captionText = cues.mapNotNull { it.text }.joinToString("\n")
        if (captionText.isEmpty()) {
            clear()
        } else {
            text = captionText
            visibility = VISIBLE
        }
    }

    fun clear() {
        text = ""
        visibility = GONE
    }
}
