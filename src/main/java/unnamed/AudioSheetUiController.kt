package unnamed

import android.app.Activity
import com.peltador.android.media.audio.ui.AudioBottomSheetFragment

/**
 * The audio controls of one activity: the player drawer in its bottom sheet
 * ([AudioBottomSheetFragment]), shown over [activity] for what plays now.
 */
class AudioSheetUiController(private val activity: Activity) : AudioUiController {
    override fun show() {
        AudioBottomSheetFragment.show(activity)
    }
}
