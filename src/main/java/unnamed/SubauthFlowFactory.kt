/*
 * Assembles a SubauthViewModelImpl. createViewModel takes the first sale config or a default,
 * builds the terms section from string resources, and wires the signal, action and result flows in
 * as the event, effect and state flows. The create helpers return fresh MutableSharedFlow
 * instances with no replay or buffer, an empty set, and a repository over the subauth user client.
 */
package unnamed

import android.app.Application
import com.peltador.android.subauth.core.api.setup.Subauth
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Provides shared flows and subauth dependencies.
 */
class SubauthFlowFactory constructor() {

    fun createViewModel(
        configs: Set<SaleConfig>,
        signalFlow: MutableSharedFlow<Any>,
        actionFlow: MutableSharedFlow<Any>,
        resultFlow: MutableSharedFlow<Any>,
        context: Application
    ): SubauthViewModel {
        // Set iteration order decides which config wins when several are given; an empty set falls
        // back to the builder default.
        val config = configs.firstOrNull() ?: SaleConfigBuilder().build()
        val termsSection = buildTermsSection(context, config)
        return SubauthViewModelImpl(
            config = config,
            eventFlow = signalFlow,
            effectFlow = actionFlow,
            stateFlow = resultFlow,
            termsSection = termsSection
        )
    }

    fun buildTermsSection(context: Application, config: SaleConfig): Pair<String, List<LinkItem>> {
        // A null termsOfSaleBody falls back to the blocker card string resource.
        val body = config.termsOfSaleBody ?: context.getString(com.peltador.android.R.string.terms_of_sale_blocker_card_body_text)
        val links = listOf(
            LinkItem(
                text = context.getString(com.peltador.android.R.string.subauth_terms_of_sale_text),
                url = context.getString(com.peltador.android.R.string.subauth_terms_of_sale_link)
            ),
            LinkItem(
                text = context.getString(com.peltador.android.R.string.subauth_terms_of_service_text),
                url = context.getString(com.peltador.android.R.string.subauth_terms_of_service_link)
            ),
            LinkItem(
                text = context.getString(com.peltador.android.R.string.subauth_privacy_policy_text),
                url = context.getString(com.peltador.android.R.string.subauth_privacy_policy_link)
            )
        )
        // Pairs the body with the three links in the order sale, service, privacy.
        return body.let { it to links }
    }

    // Creates subauth flows (empty)
    fun createActionFlow(): MutableSharedFlow<Any> = MutableSharedFlow()
    fun createResultFlow(): MutableSharedFlow<Any> = MutableSharedFlow()
    fun createSignalFlow(): MutableSharedFlow<Any> = MutableSharedFlow()

    // Creates empty sales config set
    fun createEmptySet(): Set<Any> = emptySet()

    // Creates subauth repository
    fun createSubauthRepository(subauth: Subauth): SubauthRepository {
        return SubauthRepository(subauth.userClient())
    }
}
