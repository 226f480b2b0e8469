package unnamed

import com.peltador.android.ads.usecase.AdPositions as AdPosition

import com.peltador.android.api.config.model.UserPanel

/**
 * panelIndex may be null, but panel and adPositions are always required.
 */
data class AdsFetchParams(
    val panel: UserPanel,
    val panelIndex: Int?,
    val adPositions: List<AdPosition>
)
