package unnamed

import com.peltador.android.remoteconfig.source.RemoteConfigSource
import io.reactivex.schedulers.Schedulers

/**
 * The app's remote-config values, read from [source] at each call. A key that the source does not
 * hold gives the default named here: empty text, false, or zero, so that callers fall back to their
 * own behaviour (hide a blank line, skip a disabled feature, ignore a zero limit).
 */
class RemoteConfig(private val source: RemoteConfigSource) {
    /** The source these values are read from. */
    fun source(): RemoteConfigSource = source


    private fun string(key: String, default: String = ""): String = source.getString(key) ?: default

    private fun boolean(key: String, default: Boolean = false): Boolean = source.getBoolean(key) ?: default

    private fun long(key: String, default: Long = 0L): Long = source.getNumber(key)?.toLong() ?: default

    /**
     * Fetches the newest values and makes them current, in the background; the caller does not wait.
     * A failed fetch keeps the values already active.
     */
    fun refresh() {
        source.fetchAndActivate()
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
    }

    /** The ABRA test assignment string handed to analytics; empty when there is none. */
    fun abraValue(): String = string(KEY_ABRA_VALUE)

    // Ads
    fun isEnabled(): Boolean = boolean(KEY_ADS_ENABLED)

    /** Null when the source holds no marker, so the caller uses its own. */
    fun getBlankAdMarker(): String? = source.getString(KEY_BLANK_AD_MARKER)?.takeIf { it.isNotEmpty() }

    fun aliceTimeoutMillis(): Long = long(KEY_ALICE_TIMEOUT_MILLIS, DEFAULT_ALICE_TIMEOUT_MILLIS)

    val aliceTimeoutMillis: Int
        get() = aliceTimeoutMillis().toInt()

    fun storagePrefix(): String = string(KEY_STORAGE_PREFIX)

    val isAdTrackingEnabled: Boolean
        get() = boolean(KEY_AD_TRACKING_ENABLED)

    val isAdReportsEnabled: Boolean
        get() = boolean(KEY_AD_REPORTS_ENABLED)

    // Feature switches
    val isAppsFlyerEnabled: Boolean
        get() = boolean(KEY_APPS_FLYER_ENABLED)

    val isDataDogEnabled: Boolean
        get() = boolean(KEY_DATA_DOG_ENABLED)

    val isFeatureFlagWebviewCacheAndroid: Boolean
        get() = boolean(KEY_WEBVIEW_CACHE_ANDROID)

    val isFeatureFlagInAppReviewAndroid: Boolean
        get() = boolean(KEY_IN_APP_REVIEW_ANDROID)

    val isFeatureFlagNightModeAndroid: Boolean
        get() = boolean(KEY_NIGHT_MODE_ANDROID)

    val isReuseWebviewsEnabled: Boolean
        get() = boolean(KEY_REUSE_WEBVIEWS_ENABLED)

    fun remoteSwitchOne(): Boolean = boolean(KEY_REMOTE_SWITCH_ONE)

    fun remoteSwitchTwo(): Boolean = boolean(KEY_REMOTE_SWITCH_TWO)

    fun remoteSwitchThree(): Boolean = boolean(KEY_REMOTE_SWITCH_THREE)

    fun isDnsCheckEnabled(): Boolean = boolean(KEY_DNS_CHECK_ENABLED)

    fun getDnsCheckServer(): String = string(KEY_DNS_CHECK_SERVER)

    // Content
    fun covidTabUrl(): String = string(KEY_COVID_TAB_URL)

    /** Comma-separated host names. */
    fun mainTabArticleHosts(): String = string(KEY_MAIN_TAB_ARTICLE_HOSTS)

    fun nowTitle(): String = string(KEY_NOW_TITLE)

    fun audioTabData(): String = string(KEY_AUDIO_TAB_DATA)

    fun audioTabResponseJson(): String = audioTabData()

    fun newsletterConfigJson(): String = string(KEY_NEWSLETTER_CONFIG)

    /** The times of day and window of the scheduled content update, as JSON; empty when unset. */
    fun updateJobParamsJson(): String = string(KEY_UPDATE_JOB_PARAMS)

    fun hybridBlockMaxHeight(): Long = long(KEY_HYBRID_BLOCK_MAX_HEIGHT)

    /** Comma-separated device names. */
    fun hybridBlockMaxHeightDevices(): String = string(KEY_HYBRID_BLOCK_MAX_HEIGHT_DEVICES)

    // Games
    fun primaryGamesConfig(): String = string(KEY_PRIMARY_GAMES_CONFIG)

    fun secondaryGamesConfig(): String = string(KEY_SECONDARY_GAMES_CONFIG)

    fun playTabConfigGamesEntitled(): String = string(KEY_PLAY_TAB_CONFIG_GAMES_ENTITLED)

    fun playTabConfigNonGamesEntitled(): String = string(KEY_PLAY_TAB_CONFIG_NON_GAMES_ENTITLED)

    fun gamesLandingPageJson(): String = string(KEY_GAMES_LANDING_PAGE)

    fun remoteJson(): String = string(KEY_PRODUCT_LANDING_PAGE)

    // Surveys
    /** How far the Today tab must be scrolled before the Iterate survey may show; zero when unset. */
    fun iterateScrollThreshold(): Int = long(KEY_ITERATE_SCROLL_THRESHOLD).toInt()

    /** The Play tab's scroll prompt (the same survey) waits for the same share of the list. */
    fun scrollPromptThreshold(): Int = iterateScrollThreshold()

    // Messaging
    fun messageText(): String = string(KEY_OFFLINE_MESSAGE_TEXT)

    fun paywallTitle(): String = string(KEY_PAYWALL_TITLE)

    fun paywallTerms(): String = string(KEY_PAYWALL_TERMS)

    fun cardButtonText(): String = string(KEY_METER_CARD_BUTTON_TEXT)

    fun explanatoryText(): String = string(KEY_METER_EXPLANATORY_TEXT)

    fun articleLeftText(): String = string(KEY_METER_ARTICLE_LEFT_TEXT)

    fun getFirstLinkText(): String = string(KEY_METER_FIRST_LINK_TEXT)

    fun regiwallButtonText(): String = string(KEY_REGIWALL_BUTTON_TEXT)

    fun regiwallExplanatoryText(): String = string(KEY_REGIWALL_EXPLANATORY_TEXT)

    fun regiwallArticleLeftText(): String = string(KEY_REGIWALL_ARTICLE_LEFT_TEXT)

    fun meterGatewayPaywallButton(): String = string(KEY_METER_GATEWAY_PAYWALL_BUTTON)

    fun meterGatewayOffer(): String = string(KEY_METER_GATEWAY_OFFER)

    fun meterGatewayPaywallValue(): String = string(KEY_METER_GATEWAY_PAYWALL_VALUE)

    fun regibundleJson(): String = string(KEY_REGIBUNDLE)

    fun offerConfig(): String = string(KEY_OFFER_CONFIG)

    fun regiOfferConfig(): String = string(KEY_REGI_OFFER_CONFIG)

    /** JSON of the full-screen takeover offer's frequency rules. */
    fun fstoFrequencyConfigJson(): String = string(KEY_FSTO_FREQUENCY_CONFIG)

    /** JSON of the Today tab's Bar1 subscribe banner (its text and button); empty when none is set. */
    fun bar1BannerConfigJson(): String = string(KEY_BAR1_BANNER_CONFIG)

    companion object {
        const val DEFAULT_ALICE_TIMEOUT_MILLIS = 1000L

        const val KEY_ADS_ENABLED = "ads_enabled"
        const val KEY_BLANK_AD_MARKER = "blank_ad_marker"
        const val KEY_ALICE_TIMEOUT_MILLIS = "alice_timeout_millis"
        const val KEY_STORAGE_PREFIX = "ad_tracking_storage_prefix"
        const val KEY_AD_TRACKING_ENABLED = "ad_tracking_enabled"
        const val KEY_AD_REPORTS_ENABLED = "ad_reports_enabled"
        const val KEY_APPS_FLYER_ENABLED = "apps_flyer_enabled"
        const val KEY_DATA_DOG_ENABLED = "data_dog_enabled"
        const val KEY_WEBVIEW_CACHE_ANDROID = "feature_flag_webview_cache_android"
        const val KEY_IN_APP_REVIEW_ANDROID = "feature_flag_in_app_review_android"
        const val KEY_NIGHT_MODE_ANDROID = "feature_flag_night_mode_android"
        const val KEY_REUSE_WEBVIEWS_ENABLED = "reuse_webviews_enabled"
        const val KEY_REMOTE_SWITCH_ONE = "remote_switch_one"
        const val KEY_REMOTE_SWITCH_TWO = "remote_switch_two"
        const val KEY_REMOTE_SWITCH_THREE = "remote_switch_three"
        const val KEY_DNS_CHECK_ENABLED = "dns_check_enabled"
        const val KEY_DNS_CHECK_SERVER = "dns_check_server"
        const val KEY_COVID_TAB_URL = "covid_tab_url"
        const val KEY_MAIN_TAB_ARTICLE_HOSTS = "main_tab_article_hosts"
        const val KEY_NOW_TITLE = "now_title"
        const val KEY_AUDIO_TAB_DATA = "audio_tab_data"
        const val KEY_NEWSLETTER_CONFIG = "newsletter_config"
        const val KEY_HYBRID_BLOCK_MAX_HEIGHT = "hybrid_block_max_height"
        const val KEY_HYBRID_BLOCK_MAX_HEIGHT_DEVICES = "hybrid_block_max_height_devices"
        const val KEY_PRIMARY_GAMES_CONFIG = "primary_games_config"
        const val KEY_SECONDARY_GAMES_CONFIG = "secondary_games_config"
        const val KEY_PLAY_TAB_CONFIG_GAMES_ENTITLED = "play_tab_config_games_entitled"
        const val KEY_PLAY_TAB_CONFIG_NON_GAMES_ENTITLED = "play_tab_config_non_games_entitled"
        const val KEY_GAMES_LANDING_PAGE = "games_landing_page"
        const val KEY_PRODUCT_LANDING_PAGE = "product_landing_page"
        const val KEY_OFFLINE_MESSAGE_TEXT = "offline_message_text"
        const val KEY_PAYWALL_TITLE = "paywall_title"
        const val KEY_PAYWALL_TERMS = "paywall_terms"
        const val KEY_METER_CARD_BUTTON_TEXT = "meter_card_button_text"
        const val KEY_METER_EXPLANATORY_TEXT = "meter_explanatory_text"
        const val KEY_METER_ARTICLE_LEFT_TEXT = "meter_article_left_text"
        const val KEY_METER_FIRST_LINK_TEXT = "meter_first_link_text"
        const val KEY_REGIWALL_BUTTON_TEXT = "regiwall_button_text"
        const val KEY_REGIWALL_EXPLANATORY_TEXT = "regiwall_explanatory_text"
        const val KEY_REGIWALL_ARTICLE_LEFT_TEXT = "regiwall_article_left_text"
        const val KEY_METER_GATEWAY_PAYWALL_BUTTON = "meter_gateway_paywall_button"
        const val KEY_METER_GATEWAY_OFFER = "meter_gateway_offer"
        const val KEY_METER_GATEWAY_PAYWALL_VALUE = "meter_gateway_paywall_value"
        const val KEY_REGIBUNDLE = "regibundle"
        const val KEY_OFFER_CONFIG = "offer_config"
        const val KEY_REGI_OFFER_CONFIG = "regi_offer_config"
        const val KEY_FSTO_FREQUENCY_CONFIG = "fsto_frequency_config"
        const val KEY_BAR1_BANNER_CONFIG = "bar1_banner_config"
        const val KEY_ITERATE_SCROLL_THRESHOLD = "iterate_scroll_threshold"
        const val KEY_ABRA_VALUE = "abra_value"
        const val KEY_UPDATE_JOB_PARAMS = "update_job_params"
    }
}
