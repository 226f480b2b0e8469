package unnamed

import android.app.Application
import android.content.res.Resources
import com.peltador.abtests.IterateSurveyVariants
import com.peltador.android.abra.AbraManager
import com.peltador.android.abra.AbraVariant
import com.peltador.android.push.ResourceIds as BoolResources
import com.peltador.android.utils.AppPreferences
import dagger.Lazy

/**
 * The app's feature switches. Beta builds may turn a switch on or off in the app preferences;
 * other builds get the value from resources and remote config, or the switch's default. Remote
 * config and AbraManager are resolved lazily, on first use.
 */
class FeatureFlags(
    private val betaEnabled: Boolean,
    private val resources: Resources,
    private val appPreferences: AppPreferences,
    private val remoteConfig: Lazy<RemoteConfig>,
    private val application: Application,
    private val abraManager: Lazy<AbraManager>,
) {

    /**
     * Outside beta the stored preference is ignored and defValue is returned.
     */
    private fun betaOverride(key: String, defValue: Boolean): Boolean =
        if (betaEnabled) appPreferences.getBoolean(key, defValue) else defValue

    /** Beta-only features (surveys, diagnostics, hybrid debug flags) are on. */
    fun isEnabled(): Boolean = betaEnabled

    /** The home scroll survey runs when remote config sets a scroll threshold for it. */
    fun isIterateHomeScrollEnabled(): Boolean =
        betaOverride(KEY_ITERATE_HOME_SCROLL, remoteConfig.get().iterateScrollThreshold() > 0)

    /** The Play tab's scroll prompt is the same Iterate scroll survey, on under the same switch. */
    fun isScrollPromptEnabled(): Boolean = isIterateHomeScrollEnabled()

    val isFullScreenTakeoverEnabled: Boolean
        get() = betaOverride(KEY_FULL_SCREEN_TAKEOVER, false)

    fun isUserSettingsSyncEnabled(): Boolean = betaOverride(KEY_USER_SETTINGS_SYNC, false)

    /** Messages skip their cadence cool-down (a beta switch; off elsewhere). */
    val isCoolDownBypassed: Boolean
        get() = betaOverride(KEY_MESSAGING_COOL_DOWN_BYPASS, false)

    /** Shown messages are recorded, so the cool-down restarts from them (on unless a beta build turns it off). */
    val isSeenTrackingEnabled: Boolean
        get() = betaOverride(KEY_MESSAGING_SEEN_TRACKING, true)

    fun isConversationsFabEnabled(): Boolean = betaOverride(KEY_CONVERSATIONS_FAB, false)

    fun isDiscussTabDisabled(): Boolean = betaOverride(KEY_DISCUSS_TAB_DISABLED, false)

    fun isAutoplayEnabled(): Boolean =
        betaOverride(KEY_AUTOPLAY, resources.getBoolean(BoolResources.hybridAutoPlayVideoEnabled))

    fun isUserSpaceInterestsEnabled(): Boolean = betaOverride(KEY_USER_SPACE_INTERESTS, false)

    /** The dev setting "Allow rotation" (key portrait_lock): when on, phones may rotate too. */
    /** Whether the sections list lives under home (the home deep link) rather than the reader's. */
    fun isHomeSectionsEnabled(): Boolean = betaOverride(KEY_HOME_SECTIONS, false)

    fun isRotationAllowed(): Boolean = betaOverride(KEY_PORTRAIT_LOCK, false)

    /** The Iterate environment this user is in, or null when the test has no variant for them. */
    fun surveyVariant(): AbraVariant? =
        abraManager.get().getTestType(IterateSurveyVariants.testSpec.testName)

    /** Iterate surveys run for a user who is in one of the survey test's environments. */
    fun isIterateSurveyEnabled(): Boolean = surveyVariant() != null

    companion object {
        const val KEY_ITERATE_HOME_SCROLL = "com.peltador.android.feature.iterate_home_scroll"
        const val KEY_FULL_SCREEN_TAKEOVER = "com.peltador.android.feature.full_screen_takeover"
        const val KEY_USER_SETTINGS_SYNC = "com.peltador.android.feature.user_settings_sync"
        const val KEY_MESSAGING_COOL_DOWN_BYPASS = "com.peltador.android.feature.messaging_cool_down_bypass"
        const val KEY_MESSAGING_SEEN_TRACKING = "com.peltador.android.feature.messaging_seen_tracking"
        const val KEY_CONVERSATIONS_FAB = "com.peltador.android.feature.conversations_fab"
        const val KEY_DISCUSS_TAB_DISABLED = "com.peltador.android.feature.discuss_tab_disabled"
        const val KEY_AUTOPLAY = "com.peltador.android.feature.autoplay"
        const val KEY_USER_SPACE_INTERESTS = "com.peltador.android.feature.user_space_interests"
        const val KEY_PORTRAIT_LOCK = "portrait_lock"
        const val KEY_HOME_SECTIONS = "com.peltador.android.feature.home_sections"
    }
}
