package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colour roles of the overlays drawn over video (labels, headers, icons). They sit on dark video
 * in both themes, so each role has one value. Read through the shared instance [shared].
 */
class OverlayColors private constructor() {
    class Role(private val swatch: TPLSwatch) {
        /** The role's colour in the current theme. */
        @Composable
        fun color(): Color = swatch.getComposeColor()
    }

    /** Background of a floating label. */
    fun labelBackground(): Role = label

    /** Background of a header banner. */
    fun bannerBackground(): Role = banner

    /** Text and icons over video. */
    fun content(): Role = content

    companion object {
        private val label = Role(TPLSwatch(Color(0x99000000)))
        private val banner = Role(TplColors.neutralStrong.asLightOnly())
        private val content = Role(TPLSwatch(Color.White))

        @JvmField
        val shared = OverlayColors()
    }
}
