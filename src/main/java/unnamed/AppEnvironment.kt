package unnamed

import com.peltador.android.abra.models.AbraTest

/**
 * What the feedback diagnostics read about the installed app: its A/B tests, its Statsig
 * allocations ("store/parameter" to value) and how fresh the Statsig values are, and the package
 * that installed it ("" when unknown).
 */
interface AppEnvironment {
    suspend fun abraTests(): List<AbraTest>

    fun allocations(): List<Pair<String, Any?>>

    suspend fun statsigDataFreshness(): String

    fun installerPackageName(): String

    /** The installed app's version code. */
    fun versionCode(): Long

    /** Whether the reader can send feedback from the app. */
    fun isFeedbackEnabled(): Boolean

    /** The system's font weight adjustment (Android 12 and later; null before). */
    fun boldTextSetting(): Int?

    /** Whether TalkBack (touch exploration) is on. */
    fun isTalkBackEnabled(): Boolean
}
