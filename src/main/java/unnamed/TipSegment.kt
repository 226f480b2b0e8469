/*
 * One tip text segment with its style, optional link, accessibility label and analytics label.
 */
package unnamed

import com.peltador.android.features.abovenavbanner.tip.TipStyle

data class TipSegment(
    val text: String,
    val style: TipStyle,
    val url: String?,
    val accessibilityLabel: String?,
    val analyticsLabel: String?
)
