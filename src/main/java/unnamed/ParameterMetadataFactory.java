/*
 * Builds a snapshot of parameter metadata from a parameter store: for each known key it records
 * the value type, the store's current value rendered as a string, and whether the key is allocated
 * in the named store. buildMetadataInBuildingScope is the instance entry point; it rejects a null
 * store, hands a lambda that calls buildMetadata to withParameterMetadataBuilding, and passes back
 * that helper's return value. buildMetadata reads the store name once, then calls one store getter
 * per entry in the order written. The class keeps no mutable state, and INSTANCE is its only
 * field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.peltador.android.statsig.ParameterMetadata;
import com.peltador.android.statsig.integration.StatsigStoreParameterKt;
import com.peltador.statsig.StatsigNewsParameterStore;

import java.util.List;

/**
 * Has only the implicit constructor and holds no per-instance data, so any instance behaves the
 * same as INSTANCE.
 */
public final class ParameterMetadataFactory {

    /**
     * Shared instance for calling buildMetadataInBuildingScope; the static buildMetadata needs no
     * instance.
     */
    public static final ParameterMetadataFactory INSTANCE = new ParameterMetadataFactory();

    /**
     * Builds every entry eagerly. Java evaluates all arguments before listOf runs, so each getter
     * and each allocation check is called once, top to bottom, and the returned list keeps that
     * order. Adding, removing or moving an entry changes the list's contents and positions
     * directly. An exception from any getter, any toString or any isParameterAllocated call
     * escapes, and no partial list is returned. Being public and static, this can be called
     * directly, in which case it runs outside withParameterMetadataBuilding.
     */
    public static List<ParameterMetadata> buildMetadata(StatsigNewsParameterStore store) {
        // The name is read once and reused for every isParameterAllocated call, so all entries are
        // checked against the same store name. It is fetched before any value getter runs. A null
        // store fails here with NullPointerException when this method is called directly.
        String storeName = store.getStoreName();
        // Each entry passes the key, its value type, the current value as a string and the
        // allocation flag. The key and type appear twice per entry, once in the ParameterMetadata
        // and once in isParameterAllocated, so an edit must change both. Boolean and Number values
        // go through String.valueOf, which yields "null" instead of throwing on a null reference.
        // Object, String and Array values call toString on the getter result, which throws
        // NullPointerException if the getter returns null. For example, a gate getter returning
        // true gives the value "true", and its flag comes from isParameterAllocated(storeName,
        // key, Boolean).
        return CollectionsKt.listOf(
                new ParameterMetadata(
                        "android_community_commenter_gate",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.isCommenterGateEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "android_community_commenter_gate", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "is_statsig_hybrid_config_enabled",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.isStatsigHybridConfigEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "is_statsig_hybrid_config_enabled", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "show_listen_tab",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getListenTabPerformance()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "show_listen_tab", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "show_newslettermodule_you_tab",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getShowNewsletterModuleYouTab()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "show_newslettermodule_you_tab", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "av1_video_enabled_q1_2026",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.isWatchTabAV1Enabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "av1_video_enabled_q1_2026", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "is_video_enabled_q2_2026",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.isVideoInListenPlayerEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "is_video_enabled_q2_2026", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "journeys_android_screenshot_share_experiment",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getScreenshotShareEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "journeys_android_screenshot_share_experiment", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "android_newsreader_in_app_messaging",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getGoogleInAppMessagingEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "android_newsreader_in_app_messaging", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "journeys_widget_android",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getHomeScreenWidgetsEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "journeys_widget_android", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "android_program_config",
                        ParameterMetadata.ValueType.Object,
                        store.getProgramConfig().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "android_program_config", ParameterMetadata.ValueType.Object)
                ),
                new ParameterMetadata(
                        "ribbon_config",
                        ParameterMetadata.ValueType.Object,
                        store.getRibbonConfig().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "ribbon_config", ParameterMetadata.ValueType.Object)
                ),
                new ParameterMetadata(
                        "image_crop_mappings_config",
                        ParameterMetadata.ValueType.Object,
                        store.getImageCropMappingConfig().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "image_crop_mappings_config", ParameterMetadata.ValueType.Object)
                ),
                new ParameterMetadata(
                        "android_push_messaging_config",
                        ParameterMetadata.ValueType.Object,
                        store.getPushMessagingConfig().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "android_push_messaging_config", ParameterMetadata.ValueType.Object)
                ),
                new ParameterMetadata(
                        "android_news_bna_allowlist",
                        ParameterMetadata.ValueType.Object,
                        store.getBnaAllowListConfig().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "android_news_bna_allowlist", ParameterMetadata.ValueType.Object)
                ),
                new ParameterMetadata(
                        "sections_config",
                        ParameterMetadata.ValueType.Object,
                        store.getSectionsConfig().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "sections_config", ParameterMetadata.ValueType.Object)
                ),
                new ParameterMetadata(
                        "sections_panel_config",
                        ParameterMetadata.ValueType.Object,
                        store.getSectionsPanelConfig().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "sections_panel_config", ParameterMetadata.ValueType.Object)
                ),
                new ParameterMetadata(
                        "section_url_links_config",
                        ParameterMetadata.ValueType.Object,
                        store.getSectionUrlsConfig().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "section_url_links_config", ParameterMetadata.ValueType.Object)
                ),
                new ParameterMetadata(
                        "poison_pill_config",
                        ParameterMetadata.ValueType.Object,
                        store.getPoisonPillConfig().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "poison_pill_config", ParameterMetadata.ValueType.Object)
                ),
                new ParameterMetadata(
                        "android_games_hub_config_entitled",
                        ParameterMetadata.ValueType.Object,
                        store.getGamesEntitledPlayTabConfig().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "android_games_hub_config_entitled", ParameterMetadata.ValueType.Object)
                ),
                new ParameterMetadata(
                        "android_games_hub_config_non_entitled",
                        ParameterMetadata.ValueType.Object,
                        store.getNonGamesEntitledPlayTabConfig().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "android_games_hub_config_non_entitled", ParameterMetadata.ValueType.Object)
                ),
                new ParameterMetadata(
                        "is_et2_session_id_sync_enabled",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.isET2SessionIdSyncEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "is_et2_session_id_sync_enabled", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "android_datadog_rum_sample_rate",
                        ParameterMetadata.ValueType.Number,
                        String.valueOf(store.getDatadogRumSampleRate()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "android_datadog_rum_sample_rate", ParameterMetadata.ValueType.Number)
                ),
                new ParameterMetadata(
                        "android_datadog_trace_sample_rate",
                        ParameterMetadata.ValueType.Number,
                        String.valueOf(store.getDatadogTraceSampleRate()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "android_datadog_trace_sample_rate", ParameterMetadata.ValueType.Number)
                ),
                new ParameterMetadata(
                        "google_age_api_enabled",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getGoogleAgeApiEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "google_age_api_enabled", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "oma_android_newsreader_is_enabled",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getEnableOMA()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "oma_android_newsreader_is_enabled", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "oma_android_newsreader_is_meter_enabled",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getEnableMeter()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "oma_android_newsreader_is_meter_enabled", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "oma_android_newsreader_is_peek_enabled",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getEnablePeek()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "oma_android_newsreader_is_peek_enabled", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "journeys_topofapp_feature_gate",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getJourneysTopOfAppEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "journeys_topofapp_feature_gate", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "amax_android_pilot_to_formal_migration_q2_2026",
                        ParameterMetadata.ValueType.String,
                        store.getPilotToFormalMigration().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "amax_android_pilot_to_formal_migration_q2_2026", ParameterMetadata.ValueType.String)
                ),
                new ParameterMetadata(
                        "is_shows_tab_enabled_q2_2026",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.isShowsTabEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "is_shows_tab_enabled_q2_2026", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "android_community_discuss_tab_enabled",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.isDiscussTabEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "android_community_discuss_tab_enabled", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "community_remove_username_handle_enabled",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.isRemoveUsernameHandleEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "community_remove_username_handle_enabled", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "community_thread_more_comments_enabled",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.isThreadMoreCommentsEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "community_thread_more_comments_enabled", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "android_fsto_oma_migration",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getFstoOmaMigrationEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "android_fsto_oma_migration", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "journeys_topofapp_tips_feature_gate",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getJourneysTopOfAppTipsEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "journeys_topofapp_tips_feature_gate", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "android_free_trial_plopro_enabled",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.isFreeTrialPloproEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "android_free_trial_plopro_enabled", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "free_month_app_redemption",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getFreeMonthAppRedemptionEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "free_month_app_redemption", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "free_month_app_messaging",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getFreeMonthAppMessagingEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "free_month_app_messaging", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "is_updated_paywall",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getUseUpdatedPaywall()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "is_updated_paywall", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "post_free_month_offer",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getUsePostFreeMonthOfferInterstitial()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "post_free_month_offer", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "is_search_content_suggest_enabled",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.isSearchContentSuggestEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "is_search_content_suggest_enabled", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "search_latest_news_enabled",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.isSearchLatestNewsEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "search_latest_news_enabled", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "content_load_experiment",
                        ParameterMetadata.ValueType.String,
                        store.getContentLoadExperimentBacking().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "content_load_experiment", ParameterMetadata.ValueType.String)
                ),
                new ParameterMetadata(
                        "panels_composition_window_size",
                        ParameterMetadata.ValueType.Number,
                        String.valueOf(store.getPanelsCompositionWindowSizeBacking()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "panels_composition_window_size", ParameterMetadata.ValueType.Number)
                ),
                new ParameterMetadata(
                        "home_android_dynamic_panels_0726_algorecs",
                        ParameterMetadata.ValueType.String,
                        store.getDynamicPanelsExperimentBacking().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "home_android_dynamic_panels_0726_algorecs", ParameterMetadata.ValueType.String)
                ),
                new ParameterMetadata(
                        "home_android_dynamic_panels_feature_gate_0926",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getDynamicPanelsFeatureGateEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "home_android_dynamic_panels_feature_gate_0926", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "home_dynamic_panels_onboarding_feature_gate",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getHomeDynamicPanelsOnboardingEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "home_dynamic_panels_onboarding_feature_gate", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "app_onboarding_push_elections_feature_gate_androidv2",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getAppOnboardingPushElectionsFeatureGateEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "app_onboarding_push_elections_feature_gate_androidv2", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "home_android_dynamic_panels_holdout_0926",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getSubOnboardingPanelsHoldout()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "home_android_dynamic_panels_holdout_0926", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "app_onboarding_panels_step_feature_gate",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getSubOnboardingPanelsStepFeatureGateEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "app_onboarding_panels_step_feature_gate", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "app_onboarding_sub_feature_gate",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getSubOnboardingEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "app_onboarding_sub_feature_gate", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "app_onboarding_regi_feature_gate",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getRegiOnboardingEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "app_onboarding_regi_feature_gate", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "youtab_newsletter_module_order",
                        ParameterMetadata.ValueType.Array,
                        store.getYoutabNewsletterModuleOrder().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "youtab_newsletter_module_order", ParameterMetadata.ValueType.Array)
                ),
                new ParameterMetadata(
                        "youtab_carousel_item_limits",
                        ParameterMetadata.ValueType.Object,
                        store.getYoutabCarouselItemLimits().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "youtab_carousel_item_limits", ParameterMetadata.ValueType.Object)
                ),
                new ParameterMetadata(
                        "youtab_newsletters_manage_url",
                        ParameterMetadata.ValueType.String,
                        store.getYoutabNewslettersManageUrl().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "youtab_newsletters_manage_url", ParameterMetadata.ValueType.String)
                ),
                new ParameterMetadata(
                        "amax_android_meter_to_oma_migration_q3_2026",
                        ParameterMetadata.ValueType.String,
                        store.getMeterToOmaMigrationRollout().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "amax_android_meter_to_oma_migration_q3_2026", ParameterMetadata.ValueType.String)
                ),
                new ParameterMetadata(
                        "cta_android_games_data",
                        ParameterMetadata.ValueType.Object,
                        store.getGamesPanelCtaVariantConfig().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "cta_android_games_data", ParameterMetadata.ValueType.Object)
                ),
                new ParameterMetadata(
                        "cta_download_enabled",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.isGamesPanelCtaExperimentEnabled()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "cta_download_enabled", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "use_nativebridge",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getUseNativeBridge()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "use_nativebridge", ParameterMetadata.ValueType.Boolean)
                ),
                new ParameterMetadata(
                        "use_nativebridge_nonnews",
                        ParameterMetadata.ValueType.Boolean,
                        String.valueOf(store.getUseNativeBridgeNonNews()),
                        StatsigStoreParameterKt.isParameterAllocated(storeName, "use_nativebridge_nonnews", ParameterMetadata.ValueType.Boolean)
                )
        );
    }

    /**
     * Returns whatever withParameterMetadataBuilding returns for the lambda. buildMetadata only
     * runs if that helper calls the lambda, and the store reaches it through the lambda's capture
     * rather than through the helper.
     */
    public final List<ParameterMetadata> buildMetadataInBuildingScope(StatsigNewsParameterStore store) {
        // Fails fast with NullPointerException on a null store, before the helper is entered,
        // rather than inside the deferred call to buildMetadata.
        store.getClass();

        // Passing a lambda instead of an already built list means no store getter runs before the
        // helper is entered.
        return StatsigStoreParameterKt.withParameterMetadataBuilding(
                () -> buildMetadata(store)
        );
    }
}
