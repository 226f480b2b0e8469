package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A [SubauthViewModel] that holds what it was made with. */
class SubauthViewModelImpl(
    override val config: SaleConfig,
    override val eventFlow: MutableSharedFlow<Any>,
    override val effectFlow: MutableSharedFlow<Any>,
    override val stateFlow: MutableSharedFlow<Any>,
    override val termsSection: Pair<String, List<LinkItem>>,
) : SubauthViewModel
