/*
 * Bundles the colors, CTA and layout kinds, and spacing of a free-month banner into one immutable
 * value that compares by its fields and can be varied with copy().
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.peltador.android.features.home.ui.today.freemonth.BannerCtaKind
import com.peltador.android.features.home.ui.today.freemonth.BannerLayoutKind

internal data class FreeMonthBannerPalette(
    val rowBackground: Color,
    val messageColor: Color,
    val subcopyColor: Color,
    val linkColor: Color,
    val buttonBackground: Color,
    val buttonLabelColor: Color,
    val ctaKind: BannerCtaKind,
    val layoutKind: BannerLayoutKind,
    val verticalPadding: Dp,
    val textToCtaSpacing: Dp
)
