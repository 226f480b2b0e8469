package unnamed

import com.peltador.android.api.config.model.UserPanel
import java.util.UUID

/**
 * Where a deep link asks the ribbon to go: nowhere ([DeeplinkNone]) or to a panel
 * ([DeeplinkTarget]).
 */
sealed interface DeeplinkState

/** No deep link is pending. */
data object DeeplinkNone : DeeplinkState

/**
 * The ribbon should show [panel]. Each request gets its own [id], so asking for the same panel
 * twice is two requests.
 */
data class DeeplinkTarget(
    val panel: UserPanel,
    val id: UUID,
) : DeeplinkState
