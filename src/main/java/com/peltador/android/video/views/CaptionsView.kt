package com.peltador.android.video.views

import android.content.Context
import android.util.AttributeSet
import androidx.media3.common.text.Cue
import com.peltador.android.media.util.CaptionPrefManager
import com.peltador.android.utils.AppPreferences

/**
 * The captions of a video laid out from XML: the activity's view component sets its members
 * (CaptionsViewInjector), and it shows the cues only while the reader has captions on.
 */
class CaptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VideoCaptionsView(context, attrs) {

    lateinit var appPreferences: AppPreferences

    lateinit var captionPrefManager: CaptionPrefManager

    override fun setCues(cues: List<Cue>) {
        if (captionPrefManager.areCaptionsEnabled()) super.setCues(cues) else clear()
    }
}
