package unnamed

import com.peltador.android.api.config.model.PanelConfig
import com.peltador.android.api.config.model.PromoModuleConfiguration
import com.peltador.android.api.config.model.RibbonConfig
import com.peltador.android.api.config.model.UserPanel
import type.PanelType

/**
 * Maps `getUserPanels` query models into the domain [RibbonConfig].
 */
class PanelMapper {

    private companion object {
        // Panel ids the client has a native implementation for. Native panels with any
        // other id are dropped, so the client never routes to a panel it can't render.
        private val clientSupportedNativeIds = setOf(
            "today",
            "games",
            "wirecutter",
            "cooking",
            "the_athletic",
            "sections",
        )
    }

    /** Full ribbon mapping — iterates raw panels in array order, maps each to a domain panel. */
    fun toRibbonConfig(data: GetUserPanelsQuery.Data): RibbonConfig =
        RibbonConfig(
            panels = data.userPanels
                .mapIndexedNotNull { index, raw -> toUserPanel(raw, index) },
        )

    /**
     * Drops the panel when its config or type tag can't be resolved. orderIndex is the position in
     * the raw array, so drops leave gaps: if raw panel 1 is dropped, the kept panels carry 0 and
     * 2.
     */
    private fun toUserPanel(
        raw: GetUserPanelsQuery.UserPanel2,
        index: Int,
    ): UserPanel? {
        val panelConfig = toPanelConfig(raw) ?: return null
        // Runs after toPanelConfig because the tag depends on which PanelConfig variant was
        // resolved.
        val typeTag = panelTypeName(panelConfig, raw.panelId) ?: return null
        return UserPanel(
            panelId = raw.panelId,
            panelType = typeTag,
            displayName = raw.displayName,
            rank = index,
            deeplinkAliases = raw.deeplinkAliases.orEmpty(),
            config = panelConfig,
            analyticsConfig = toAnalytics(raw.analytics),
        )
    }

    /**
     * Resolves the [PanelConfig] variant from `UserPanel.config`. Returns null for
     * configs the client cannot render, so the caller can drop the panel.
     */
    private fun toPanelConfig(raw: GetUserPanelsQuery.UserPanel2): PanelConfig? {
        // A missing config drops the panel whatever its panelType.
        val config = raw.config ?: return null
        return when (raw.panelType) {
            // The fragment must match the declared type: a NATIVE panel without a native fragment
            // maps to null and is dropped, and likewise for the other types.
            PanelType.NATIVE -> config.nativePanelFragment?.toNativePanelConfig()
            PanelType.WEB -> config.webPanelFragment?.let { web ->
                PanelConfig.WebPanel(
                    url = web.url,
                    sectionIdentifier = web.sectionIdentifier,
                )
            }
            PanelType.PROGRAMMED -> config.programmedPanelFragment?.let { programmed ->
                PanelConfig.ProgrammedPanel(feedIdentifier = programmed.feedIdentifier)
            }
            PanelType.SECTION -> config.sectionFrontPanelFragment?.toSectionFrontPanel()
            // Panel type the client doesn't model: log the original type name and drop the panel.
            PanelType.UNKNOWN__ -> {
                // Logs the config's typename because the panelType here carries no usable name.
                Logger.logWarn(
                    "Unsupported ribbon panel type '${config.__typename}' for panelId=${raw.panelId}; dropping panel",
                )
                null
            }
        }
    }

    /**
     * Canonical client panel-type tag for a resolved config, or null to drop the panel.
     * Native panels map to their panel id, and are only accepted for panel ids the client
     * has an implementation for. Web/programmed/section panels map to fixed tags.
     */
    private fun panelTypeName(
        panelConfig: PanelConfig,
        panelId: String,
    ): String? = when (panelConfig) {
        is PanelConfig.WebPanel -> "web"
        is PanelConfig.ProgrammedPanel -> "programmedfeed"
        is PanelConfig.SectionFrontPanel -> "section"
        is PanelConfig.NativePanel ->
            panelId.takeIf { it in clientSupportedNativeIds }.also { supported ->
                if (supported == null) {
                    Logger.logWarn(
                        "Native ribbon panel id '$panelId' is not client-supported; dropping panel",
                    )
                }
            }
        is PanelConfig.UnknownConfig -> null
    }

    /**
     * A missing usesFailoverQuery counts as false, and an absent promo module configuration stays null.
     */
    private fun NativePanelFragment.toNativePanelConfig(): PanelConfig.NativePanel =
        PanelConfig.NativePanel(
            usesFailoverQuery = usesFailoverQuery ?: false,
            promoModuleConfiguration = promoModuleConfiguration?.let { opts ->
                PromoModuleConfiguration(
                    identifier = opts.identifier,
                    heroBlockLabel = opts.heroBlockLabel,
                    listBlockLabel = opts.listBlockLabel,
                )
            },
        )

    /**
     * A missing sectionKey becomes "". With duplicate tracking-param keys, associate keeps the
     * last value.
     */
    private fun SectionFrontPanelFragment.toSectionFrontPanel(): PanelConfig.SectionFrontPanel =
        PanelConfig.SectionFrontPanel(
            uri = uri,
            sectionKey = sectionKey.orEmpty(),
            // Preserve the server-provided tracking params for any domain-layer consumer.
            trackingParams = trackingParams?.filterNotNull()?.associate { pair -> pair.key to pair.value },
        )

    /** Maps the GraphQL analytics block. */
    private fun toAnalytics(analytics: GetUserPanelsQuery.Analytics): UserPanel.Analytics =
        UserPanel.Analytics(
            et2name = analytics.et2name,
            eventAsset = analytics.eventAsset,
            panelSource = analytics.panelSource?.rawValue,
            extras = analytics.extras?.associate { pair -> pair.key to pair.value },
        )
}
