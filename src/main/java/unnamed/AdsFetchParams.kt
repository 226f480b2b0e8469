package unnamed

import com.peltador.android.ads.usecase.AdPositions
import com.peltador.android.api.config.model.UserPanel

/**
 * The ads a programmed feed asks for: its panel, the panel's index and the feed's ad positions.
 */
data class AdsFetchParams(
    val panel: UserPanel,
    val panelIndex: Int?,
    val adPositions: List<AdPositions>,
)
