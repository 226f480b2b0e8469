package unnamed

import com.peltador.android.designsystem.text.NytFontSize
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/** Reports the text size screen's taps: the size the reader picked. */
class TextSizeTracker(private val et2Scope: ET2Scope) {

    fun trackTextSizeSelected(size: NytFontSize) {
        et2Scope.sendEvent(
            Et2Event.Interaction(),
            ElementEvent("text size", size.name.lowercase()),
            PageEventInfo(page = "text size", action = "tap")
        )
    }
}
