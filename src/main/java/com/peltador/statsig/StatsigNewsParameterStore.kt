/*
 * Declares one Kotlin object that reads many remote parameters, each a property delegated to
 * statsigParameter with a string key and a typed default. Flags, numbers and plain strings pass
 * only a key and a default. JSON-backed entries also pass a lambda that decodes the raw string
 * with kotlinx.serialization into a model, or returns null. Several experiment values are stored
 * as a raw String or Double backing property and exposed through a computed property that converts
 * the backing value on every read. parameterMetadata hands the whole object to
 * ParameterMetadataFactory, which builds the metadata list from it.
 */
package com.peltador.statsig

import com.peltador.android.api.cms.FeedPresentationConfigVersion
import com.peltador.android.api.cms.ProgramMeta
import com.peltador.android.api.cms.SectionMetaConfig
import com.peltador.android.api.cms.SectionUrlLinksConfig
import com.peltador.android.api.config.model.ImageCropMappingsConfig
import com.peltador.android.api.config.model.PushMessaging
import com.peltador.android.api.config.model.RibbonConfig
import com.peltador.android.network.BnaAllowlistConfig
import com.peltador.android.statsig.ParameterMetadata
import com.peltador.android.statsig.integration.StatsigStoreIntegration
import com.peltador.android.statsig.integration.statsigParameter
import com.peltador.statsig.models.CarouselItemLimits
import com.peltador.statsig.models.ContentLoadExperimentVariant
import com.peltador.statsig.models.DynamicPanelsExperimentVariant
import com.peltador.statsig.models.SectionsPanelConfig
import com.peltador.statsig.models.WatchTabCommentsExperimentVariant

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

import unnamed.Logger
import unnamed.ParameterMetadataFactory
import unnamed.defaultJson

/**
 * As a Kotlin object there is one instance, and its delegated properties are initialized top to
 * bottom on first access, which is why a default may refer only to fields declared above it.
 */
object StatsigNewsParameterStore : StatsigStoreIntegration {

    /**
     * A getter that returns the same literal on every read.
     */
    override val storeName: String
        get() = "android_newsreader"

    // Declared before the parameters, the program config default depends on it
    val DEFAULT_HOME_PROGRAM_META = ProgramMeta(
        "home",
        "Top Stories",
        FeedPresentationConfigVersion("715"),
        true,
        10,
        "/root-home-node-onewebview",
    )

    /**
     * A getter rather than a stored value, so the metadata is built again on every access.
     */
    override val parameterMetadata: List<ParameterMetadata>
        get() = ParameterMetadataFactory.INSTANCE.buildMetadataInBuildingScope(this)

    val isCommenterGateEnabled: Boolean by statsigParameter(
        "android_community_commenter_gate",
        false,
    )

    val isStatsigHybridConfigEnabled: Boolean by statsigParameter(
        "is_statsig_hybrid_config_enabled",
        false,
    )

    val listenTabPerformance: Boolean by statsigParameter(
        "show_listen_tab",
        false,
    )

    val showNewsletterModuleYouTab: Boolean by statsigParameter(
        "show_newslettermodule_you_tab",
        false,
    )

    val isWatchTabAV1Enabled: Boolean by statsigParameter(
        "av1_video_enabled_q1_2026",
        false,
    )

    val isVideoInListenPlayerEnabled: Boolean by statsigParameter(
        "is_video_enabled_q2_2026",
        false,
    )

    val screenshotShareEnabled: Boolean by statsigParameter(
        "journeys_android_screenshot_share_experiment",
        false,
    )

    val googleInAppMessagingEnabled: Boolean by statsigParameter(
        "android_newsreader_in_app_messaging",
        false,
    )

    /**
     * Unlike most flags here, this one defaults to true.
     */
    val homeScreenWidgetsEnabled: Boolean by statsigParameter(
        "journeys_widget_android",
        true,
    )

    // JSON data
    // Parsers yield null when decoding fails; '%' is escaped because the logger formats its message.

    val programConfig: Map<String, ProgramMeta> by statsigParameter(
        "android_program_config",
        mapOf("home" to DEFAULT_HOME_PROGRAM_META),
        { str ->
            if (str.isBlank()) {
                // For this key a blank string gives null, whereas imageCropMappingConfig,
                // pushMessagingConfig, bnaAllowListConfig and youtabCarouselItemLimits turn a
                // blank string into a fresh default instance.
                null
            } else {
                // The decoded map is returned as is: the parser does not add the "home" entry from
                // the default, so a payload such as {"news": {...}} yields a map with only "news".
                val serializer = MapSerializer(String.serializer(), ProgramMeta.serializer())
                try {
                    defaultJson().decodeFromString(serializer, str)
                } catch (e: Exception) {
                    // For example, a payload containing "50%" is logged as "50%%", and the logger
                    // formats that back to a single percent sign.
                    Logger.error("StatsigNewsParameterStore: Error parsing JSON with $serializer on ${str.replace("%", "%%")}", e)
                    null
                }
            }
        },
    )

    /**
     * This parser has no blank check, so an empty or blank string goes straight to the decoder
     * and, failing there, takes the catch path.
     */
    val ribbonConfig: RibbonConfig by statsigParameter(
        "ribbon_config",
        RibbonConfig(emptyList()),
        { str ->
            val serializer = RibbonConfig.serializer()
            val config = try {
                defaultJson().decodeFromString(serializer, str)
            } catch (e: Exception) {
                Logger.error("StatsigNewsParameterStore: Error parsing JSON with $serializer on ${str.replace("%", "%%")}", e)
                null
            }
            // A well-formed config is still discarded unless hasPanels() is true, so a payload
            // with an empty panel list gives null just as malformed JSON does.
            if (config != null && config.hasPanels()) config else null
        },
    )

    val imageCropMappingConfig: ImageCropMappingsConfig by statsigParameter(
        "image_crop_mappings_config",
        ImageCropMappingsConfig(),
        { str ->
            if (str.isBlank()) {
                // A blank value produces a new default-constructed config rather than null.
                ImageCropMappingsConfig()
            } else {
                val serializer = ImageCropMappingsConfig.serializer()
                try {
                    defaultJson().decodeFromString(serializer, str)
                } catch (e: Exception) {
                    Logger.error("StatsigNewsParameterStore: Error parsing JSON with $serializer on ${str.replace("%", "%%")}", e)
                    null
                }
            }
        },
    )

    val pushMessagingConfig: PushMessaging by statsigParameter(
        "android_push_messaging_config",
        PushMessaging(emptyList()),
        { str ->
            if (str.isBlank()) {
                PushMessaging(emptyList())
            } else {
                val serializer = PushMessaging.serializer()
                try {
                    defaultJson().decodeFromString(serializer, str)
                } catch (e: Exception) {
                    Logger.error("StatsigNewsParameterStore: Error parsing JSON with $serializer on ${str.replace("%", "%%")}", e)
                    null
                }
            }
        },
    )

    /**
     * Same blank-then-decode shape as the image crop and push messaging parsers: a blank string
     * yields a fresh BnaAllowlistConfig(), and only malformed JSON yields null.
     */
    val bnaAllowListConfig: BnaAllowlistConfig by statsigParameter(
        "android_news_bna_allowlist",
        BnaAllowlistConfig(),
        { str ->
            if (str.isBlank()) {
                BnaAllowlistConfig()
            } else {
                val serializer = BnaAllowlistConfig.serializer()
                try {
                    defaultJson().decodeFromString(serializer, str)
                } catch (e: Exception) {
                    Logger.error("StatsigNewsParameterStore: Error parsing JSON with $serializer on ${str.replace("%", "%%")}", e)
                    null
                }
            }
        },
    )

    val sectionsConfig: SectionMetaConfig by statsigParameter(
        "sections_config",
        SectionMetaConfig(emptyList()),
        { str ->
            val serializer = SectionMetaConfig.serializer()
            val config = try {
                defaultJson().decodeFromString(serializer, str)
            } catch (e: Exception) {
                Logger.error("StatsigNewsParameterStore: Error parsing JSON with $serializer on ${str.replace("%", "%%")}", e)
                null
            }
            // As with ribbonConfig, a decoded config is kept only if hasSections() is true; there
            // is no separate blank check.
            if (config != null && config.hasSections()) config else null
        },
    )

    val sectionsPanelConfig: SectionsPanelConfig by statsigParameter(
        "sections_panel_config",
        SectionsPanelConfig(),
        { str ->
            val serializer = SectionsPanelConfig.serializer()
            val config = try {
                defaultJson().decodeFromString(serializer, str)
            } catch (e: Exception) {
                Logger.error("StatsigNewsParameterStore: Error parsing JSON with $serializer on ${str.replace("%", "%%")}", e)
                null
            }
            // Only a config with sections is returned; a well-formed one without sections gives
            // null.
            if (config != null && config.hasSections()) config else null
        },
    )

    val sectionUrlsConfig: SectionUrlLinksConfig by statsigParameter(
        "section_url_links_config",
        SectionUrlLinksConfig(emptyList()),
        { str ->
            val serializer = SectionUrlLinksConfig.serializer()
            val config = try {
                defaultJson().decodeFromString(serializer, str)
            } catch (e: Exception) {
                Logger.error("StatsigNewsParameterStore: Error parsing JSON with $serializer on ${str.replace("%", "%%")}", e)
                null
            }
            // Filters on hasLinks(): a decoded config with no links is returned as null, the same
            // as a parse failure.
            if (config != null && config.hasLinks()) config else null
        },
    )

    /**
     * The identity lambda passes the raw string through untouched, so any value, blank included,
     * is kept as is and never returns null; callers must parse it themselves.
     */
    val poisonPillConfig: String by statsigParameter(
        "poison_pill_config",
        "",
        { it },
    )

    /**
     * Both games hub configs are raw strings with identity parsers; the entitled and non-entitled
     * variants are separate keys with their own empty defaults.
     */
    val gamesEntitledPlayTabConfig: String by statsigParameter(
        "android_games_hub_config_entitled",
        "",
        { it },
    )

    val nonGamesEntitledPlayTabConfig: String by statsigParameter(
        "android_games_hub_config_non_entitled",
        "",
        { it },
    )

    val isET2SessionIdSyncEnabled: Boolean by statsigParameter(
        "is_et2_session_id_sync_enabled",
        false,
    )

    /**
     * Both sample rates are Doubles with differing defaults, 100.0 and 1.0; nothing in this object
     * clamps them to a range.
     */
    val datadogRumSampleRate: Double by statsigParameter(
        "android_datadog_rum_sample_rate",
        100.0,
    )

    val datadogTraceSampleRate: Double by statsigParameter(
        "android_datadog_trace_sample_rate",
        1.0,
    )

    val googleAgeApiEnabled: Boolean by statsigParameter(
        "google_age_api_enabled",
        false,
    )

    /**
     * enableOMA defaults to true, while the meter and peek flags after it default to false.
     */
    val enableOMA: Boolean by statsigParameter(
        "oma_android_newsreader_is_enabled",
        true,
    )

    val enableMeter: Boolean by statsigParameter(
        "oma_android_newsreader_is_meter_enabled",
        false,
    )

    val enablePeek: Boolean by statsigParameter(
        "oma_android_newsreader_is_peek_enabled",
        false,
    )

    val journeysTopOfAppEnabled: Boolean by statsigParameter(
        "journeys_topofapp_feature_gate",
        false,
    )

    /**
     * Kept as a raw String, so callers compare literals; its default is spelled "Control", while
     * meterToOmaMigrationRollout defaults to "CONTROL", and each must be matched in its own case.
     */
    val pilotToFormalMigration: String by statsigParameter(
        "amax_android_pilot_to_formal_migration_q2_2026",
        "Control",
    )

    val isShowsTabEnabled: Boolean by statsigParameter(
        "is_shows_tab_enabled_q2_2026",
        false,
    )

    val isDiscussTabEnabled: Boolean by statsigParameter(
        "android_community_discuss_tab_enabled",
        false,
    )

    val isRemoveUsernameHandleEnabled: Boolean by statsigParameter(
        "community_remove_username_handle_enabled",
        false,
    )

    val isThreadMoreCommentsEnabled: Boolean by statsigParameter(
        "community_thread_more_comments_enabled",
        false,
    )

    val fstoOmaMigrationEnabled: Boolean by statsigParameter(
        "android_fsto_oma_migration",
        false,
    )

    val journeysTopOfAppTipsEnabled: Boolean by statsigParameter(
        "journeys_topofapp_tips_feature_gate",
        false,
    )

    val omaUserSettingsWriteEnabled: Boolean by statsigParameter(
        "oma_android_user_state_deprecation_write",
        false,
    )

    val omaUserSettingsReadEnabled: Boolean by statsigParameter(
        "oma_android_user_state_deprecation_read",
        false,
    )

    val userStateDisabled: Boolean by statsigParameter(
        "oma_disable_user_state_writes_android",
        false,
    )

    val isBar1Enabled: Boolean by statsigParameter(
        "is_bar1_enabled",
        false,
    )

    val isLPRedesignEnabled: Boolean by statsigParameter(
        "and_news_lp_redesign",
        false,
    )

    val isFreeTrialPloproEnabled: Boolean by statsigParameter(
        "android_free_trial_plopro_enabled",
        false,
    )

    val isConversationsPromoEnabled: Boolean by statsigParameter(
        "android_community_conversations_feed_enabled",
        false,
    )

    /**
     * Private, so outside code reads this experiment only through the typed watchTabCommentsConfig
     * below.
     */
    private val watchTabCommentsConfigBacking: String by statsigParameter(
        "is_comments_on_watch_enabled_q2_2026",
        WatchTabCommentsExperimentVariant.CONTROL.value,
    )

    /**
     * Not cached: fromValue runs on each read, so a change in the backing string shows up on the
     * next access.
     */
    val watchTabCommentsConfig: WatchTabCommentsExperimentVariant
        get() = WatchTabCommentsExperimentVariant.fromValue(watchTabCommentsConfigBacking)

    val freeMonthAppRedemptionEnabled: Boolean by statsigParameter(
        "free_month_app_redemption",
        false,
    )

    val freeMonthAppMessagingEnabled: Boolean by statsigParameter(
        "free_month_app_messaging",
        false,
    )

    /**
     * Defaults to true, so the updated paywall is used when no remote value overrides it.
     */
    val useUpdatedPaywall: Boolean by statsigParameter(
        "is_updated_paywall",
        true,
    )

    val usePostFreeMonthOfferInterstitial: Boolean by statsigParameter(
        "post_free_month_offer",
        false,
    )

    /**
     * The four push tracking flags from here on all default to true.
     */
    val pushAnalyticsEnabled: Boolean by statsigParameter(
        "push_analytics_android_news",
        true,
    )

    val pushOptOutTrackingEnabled: Boolean by statsigParameter(
        "push_optout_tracking_android_news",
        true,
    )

    val pushTopicPreferenceTrackingEnabled: Boolean by statsigParameter(
        "push_topic_preference_tracking_android_news",
        true,
    )

    val pushClickTrackingEnabled: Boolean by statsigParameter(
        "push_click_tracking_android_news",
        true,
    )

    val isSearchContentSuggestEnabled: Boolean by statsigParameter(
        "is_search_content_suggest_enabled",
        false,
    )

    val isSearchLatestNewsEnabled: Boolean by statsigParameter(
        "search_latest_news_enabled",
        false,
    )

    /**
     * Unlike the watch tab backing, this backing string is public, so callers can read either the
     * raw string or the mapped variant.
     */
    val contentLoadExperimentBacking: String by statsigParameter(
        "content_load_experiment",
        ContentLoadExperimentVariant.CONTROL.value,
    )

    val contentLoadExperiment: ContentLoadExperimentVariant
        get() = ContentLoadExperimentVariant.fromValue(contentLoadExperimentBacking)

    val panelsCompositionWindowSizeBacking: Double by statsigParameter(
        "panels_composition_window_size",
        2.0,
    )

    /**
     * Double.toInt() truncates toward zero: a remote value of 2.9 gives 2, -1.5 gives -1, NaN
     * gives 0, and values beyond Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
     */
    val panelsCompositionWindowSize: Int
        get() = panelsCompositionWindowSizeBacking.toInt()

    val dynamicPanelsExperimentBacking: String by statsigParameter(
        "home_android_dynamic_panels_0726_algorecs",
        DynamicPanelsExperimentVariant.CONTROL.value,
    )

    /**
     * Mapped through fromValue on every read, in the same way as the content load and watch tab
     * variants.
     */
    val dynamicPanelsExperiment: DynamicPanelsExperimentVariant
        get() = DynamicPanelsExperimentVariant.fromValue(dynamicPanelsExperimentBacking)

    val dynamicPanelsFeatureGateEnabled: Boolean by statsigParameter(
        "home_android_dynamic_panels_feature_gate_0926",
        false,
    )

    val homeDynamicPanelsOnboardingEnabled: Boolean by statsigParameter(
        "home_dynamic_panels_onboarding_feature_gate",
        false,
    )

    val appOnboardingPushElectionsFeatureGateEnabled: Boolean by statsigParameter(
        "app_onboarding_push_elections_feature_gate_androidv2",
        false,
    )

    val subOnboardingPanelsHoldout: Boolean by statsigParameter(
        "home_android_dynamic_panels_holdout_0926",
        false,
    )

    val subOnboardingPanelsStepFeatureGateEnabled: Boolean by statsigParameter(
        "app_onboarding_panels_step_feature_gate",
        false,
    )

    /**
     * The sub and regi onboarding gates default to true, unlike the other onboarding gates above
     * them, which default to false.
     */
    val subOnboardingEnabled: Boolean by statsigParameter(
        "app_onboarding_sub_feature_gate",
        true,
    )

    val regiOnboardingEnabled: Boolean by statsigParameter(
        "app_onboarding_regi_feature_gate",
        true,
    )

    val youtabNewsletterModuleOrder: List<String> by statsigParameter(
        "youtab_newsletter_module_order",
        emptyList(),
        { str ->
            val serializer = ListSerializer(String.serializer())
            // No blank check: a payload such as ["a","b"] yields a two-item list in that order,
            // while a blank or malformed string is logged and gives null.
            try {
                defaultJson().decodeFromString(serializer, str)
            } catch (e: Exception) {
                Logger.error("StatsigNewsParameterStore: Error parsing JSON with $serializer on ${str.replace("%", "%%")}", e)
                null
            }
        },
    )

    val youtabCarouselItemLimits: CarouselItemLimits by statsigParameter(
        "youtab_carousel_item_limits",
        CarouselItemLimits(),
        { str ->
            if (str.isBlank()) {
                // A blank value yields a default CarouselItemLimits() rather than null, matching
                // the image crop and push messaging parsers.
                CarouselItemLimits()
            } else {
                val serializer = CarouselItemLimits.serializer()
                try {
                    defaultJson().decodeFromString(serializer, str)
                } catch (e: Exception) {
                    Logger.error("StatsigNewsParameterStore: Error parsing JSON with $serializer on ${str.replace("%", "%%")}", e)
                    null
                }
            }
        },
    )

    /**
     * No parser lambda is passed, unlike the JSON-backed entries, and the default is a fixed web
     * address.
     */
    val youtabNewslettersManageUrl: String by statsigParameter(
        "youtab_newsletters_manage_url",
        "https://www.news-site.example/account/settings?source=android.news.web_view#section=newsletters",
    )

    /**
     * Another raw-string rollout value; its default is the upper-case "CONTROL".
     */
    val meterToOmaMigrationRollout: String by statsigParameter(
        "amax_android_meter_to_oma_migration_q3_2026",
        "CONTROL",
    )

    // Games panel CTA settings

    val gamesPanelCtaVariantConfig: String by statsigParameter(
        "cta_android_games_data",
        "",
        { it },
    )

    /**
     * A plain flag that sits beside the raw CTA variant string above it; this object does not link
     * the two values.
     */
    val isGamesPanelCtaExperimentEnabled: Boolean by statsigParameter(
        "cta_download_enabled",
        false,
    )

    /**
     * The news and non-news native bridge switches are independent keys, and both default to
     * false.
     */
    val useNativeBridge: Boolean by statsigParameter(
        "use_nativebridge",
        false,
    )

    val useNativeBridgeNonNews: Boolean by statsigParameter(
        "use_nativebridge_nonnews",
        false,
    )
}
