package com.peltador.android.ribbon.destinations.sectionfront

import com.peltador.android.api.cms.SectionFront
import com.peltador.android.api.cms.SectionMeta
import com.peltador.android.api.cms.SectionQueryData
import com.peltador.android.api.cms.SectionQueryType
import com.peltador.android.api.config.model.PanelConfig
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.section.sectionfront.SectionFrontKey
import kotlinx.coroutines.rx2.await
import com.peltador.android.section.sectionfront.SectionFrontStore
import unnamed.ArgumentErrors

class SectionFrontCollectionRepository(
    private val repository: SectionFrontStore
) {
    suspend fun getSectionFront(panel: UserPanel, fromNetwork: Boolean): SectionFront {
        // Only SectionFrontPanel configs can be built into a request; any other config goes to
        // Preconditions3.throwIllegalArgument with the panel id.
        val panelConfig = panel.config as? PanelConfig.SectionFrontPanel
            ?: ArgumentErrors.throwIllegalArgument(
                "Expected a SectionFrontPanel config for panel ",
                panel.panelId
            )

        val sectionMeta = buildSectionMeta(
            panelId = panel.panelId,
            panelTitle = panel.displayName,
            panelConfig = panelConfig
        )
        val frontRequest = SectionFrontKey.from(sectionMeta)

        // fromNetwork chooses repository.fetch over repository.get; either yields a Single for the
        // same key.
        val single = if (fromNetwork) {
            repository.fetch(frontRequest)
        } else {
            repository.get(frontRequest)
        }

        // Suspends until the Single emits; a Single error is rethrown here as an exception, and
        // cancellation disposes the subscription.
        return single.await()
    }

    // Creates a SectionMeta object that we can use to fetch the SectionFront data corresponding to
    // the given panel. Most of the SectionMeta fields are irrelevant, but its only role at this
    // stage is to tell the repository which SectionFront collection to fetch.
    fun buildSectionMeta(
        panelId: String,
        panelTitle: String,
        panelConfig: PanelConfig.SectionFrontPanel
    ): SectionMeta {
        return SectionMeta(
            collectionKey = panelId,
            displayName = panelTitle,
            uri = panelConfig.uri,
            queryData = SectionQueryData(SectionQueryType.LEGACY_COLLECTION, null)
        )
    }
}
