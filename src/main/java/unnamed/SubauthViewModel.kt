package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The state a sale screen is shown from: its config, the terms section (the body text and its
 * links), and the flows that carry the screen's events in and its effects and results out.
 */
interface SubauthViewModel {
    val config: SaleConfig
    val eventFlow: MutableSharedFlow<Any>
    val effectFlow: MutableSharedFlow<Any>
    val stateFlow: MutableSharedFlow<Any>
    val termsSection: Pair<String, List<LinkItem>>
}
