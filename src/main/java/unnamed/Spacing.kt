package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing of the You tab, the conversations screens and the offer cards, in dp. Java reads the
 * values as floats through `Spacing.INSTANCE`.
 */
object Spacing {
    val extraSmall: Dp = 4.dp
    val small: Dp = 8.dp
    val medium: Dp = 16.dp
    val large: Dp = 24.dp
    val extraLarge: Dp = 32.dp

    /** Side margin of the onboarding screens' content. */
    val horizontalMargin: Dp = 24.dp

    /** Side margin of lists in a compact window. */
    val narrowMargin: Dp = 16.dp
    val compactMargin: Dp = 16.dp

    /** Side margin of lists in a wider window. */
    val wideMargin: Dp = 48.dp

    val edge: Dp = 16.dp
    val contentPadding: Dp = 16.dp
    val innerPadding: Dp = 12.dp
    val cardPadding: Dp = 16.dp
    val offerPadding: Dp = 12.dp
    val sidebarPadding: Dp = 16.dp
    val sectionPadding: Dp = 20.dp
    val topPadding: Dp = 16.dp

    val gridGap: Dp = 12.dp
    val itemGap: Dp = 8.dp
    val rowGap: Dp = 8.dp
    val iconGap: Dp = 4.dp
    val iconTextGap: Dp = 8.dp
    val sectionGap: Dp = 32.dp

    val titleVertical: Dp = 12.dp
    val subtitleBottom: Dp = 8.dp

    val padding_small: Dp = 8.dp
    val padding_title: Dp = 16.dp
    val padding_see_all: Dp = 16.dp
    val padding_section_end: Dp = 32.dp

    @get:JvmName("getDefaultSpacing")
    val defaultSpacing: Dp = 16.dp

    @get:JvmName("getButtonSpacing")
    val buttonSpacing: Dp = 24.dp

    @get:JvmName("getHorizontalInset")
    val horizontalInset: Dp = 16.dp

    @get:JvmName("getVerticalInset")
    val verticalInset: Dp = 12.dp

    /** Padding at the end of a top bar's row of actions. */
    @JvmName("rowEndPadding")
    fun rowEndPadding(): Dp = 4.dp
}
