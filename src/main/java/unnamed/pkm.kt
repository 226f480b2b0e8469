package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colour roles of the overlays drawn over video (labels, headers, icons). They sit on dark video
 * in both themes, so each role has one value. Read through the shared instance [a].
 */
class pkm private constructor() {
    class Role(private val swatch: TPLSwatch) {
        /** The role's colour in the current theme. */
        @Composable
        fun d(): Color = swatch.getComposeColor()
    }

    /** Background of a floating label. */
    fun c(): Role = label

    /** Background of a header banner. */
    fun f(): Role = banner

    /** Text and icons over video. */
    fun r(): Role = content

    companion object {
        private val label = Role(TPLSwatch(Color(0x99000000)))
        private val banner = Role(TplColors.neutralStrong.asLightOnly())
        private val content = Role(TPLSwatch(Color.White))

        @JvmField
        val a = pkm()
    }
}
