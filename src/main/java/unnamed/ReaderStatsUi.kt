package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.peltador.android.features.you.youtab.composable.statsAndStreaks.utils.PercentileLevel

/** The articles card's reader tier: the tier's display name ([tier]) and its icon. */
data class ReaderTierUI(
    val tier: String,
    val iconRes: Int,
)

/** The percentile card's level: "among the top N% of readers" and its icon. */
data class PercentileStatsUiComponent(val level: PercentileLevel) {
    @Composable
    fun getContentString(): String = stringResource(R.string.top_percentile_readers_message, level.displayPercent)

    fun getIcon(): Int = level.iconRes
}
