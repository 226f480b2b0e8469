/*
 * Builds a new Message on each call. It has a fixed name and unit, one styled body line, empty
 * audience and analytics strings, and null for each optional part such as placement, action,
 * kicker, media and static content.
 */
package unnamed

import com.peltador.android.designsystem.uicompose.ui.NytTextStyle
import com.peltador.android.libs.messagingarchitecture.model.Message
import com.peltador.android.unfear.nytdesignsystem.model.StyledText

/**
 * The message the debug screen shows as a JSON template when the queue is empty.
 */
object MessageDefaults {
    fun sampleMessage(): Message = Message(
        audience = "",
        name = "sample-message",
        weight = 0,
        unit = "MobileNewsHome",
        placement = null,
        presentationRule = null,
        cadence = 24,
        action = null,
        cancelable = true,
        body = listOf(StyledText("Sample message", NytTextStyle.Summary_Medium)),
        kicker = null,
        mediaResource = null,
        analyticsModuleName = "",
        analyticsLabel = "",
        staticContent = null,
    )
}
