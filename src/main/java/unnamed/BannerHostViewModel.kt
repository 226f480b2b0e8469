package unnamed

import com.peltador.android.features.abovenavbanner.BannerKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The banner host's view of the activity's [BannerController]: the banner to show, as its id and
 * kind, and the reader's dismissals.
 */
class BannerHostViewModel(
    private val controller: BannerController,
    scope: CoroutineScope,
) {
    /** The banner shown: its key (the id its events and dismissal name) and its kind. */
    data class State(val id: String?, val kind: BannerKind?)

    private val state: StateFlow<State?> = controller.bannerState
        .map { it.toState() }
        .stateIn(scope, SharingStarted.WhileSubscribed(), controller.bannerState.value.toState())

    fun stateFlow(): StateFlow<State?> = state

    /** Whether the banner now chosen is the free-month banner of [id]. */
    fun isFreeMonthVisible(id: String?): Boolean {
        val banner = controller.bannerState.value
        return id != null && banner is FreeMonthBanner && banner.key == id
    }

    /** Dismisses the banner of [id]; it is not offered again. */
    fun dismissTip(id: String) = controller.dismiss(id)

    private fun BannerItem?.toState(): State? = this?.let { State(it.key, BannerKind.of(it)) }
}
