package unnamed

import android.app.Application
import android.os.Build
import android.view.accessibility.AccessibilityManager
import com.peltador.android.abra.AbraManager
import com.peltador.android.abra.models.AbraTest
import com.peltador.android.statsig.StatsigState
import com.peltador.android.statsig.StatsigStore

/**
 * Dagger's factory of the installed app's [AppEnvironment], which the feedback diagnostics read: the
 * A/B tests come from the Abra manager, the Statsig allocations and the freshness of their values from
 * the Statsig client, the installer from the package manager.
 */
object AppEnvironmentFactory {
    @JvmStatic
    fun provide(application: Application, abraManager: AbraManager, statsig: StatsigStore): AppEnvironment =
        InstalledAppEnvironment(application, abraManager, statsig)
}

private class InstalledAppEnvironment(
    private val application: Application,
    private val abraManager: AbraManager,
    private val statsig: StatsigStore,
) : AppEnvironment {

    override suspend fun abraTests(): List<AbraTest> = abraManager.allTests

    /** The Statsig client's test ids (its local overrides), by store and parameter. */
    override fun allocations(): List<Pair<String, Any?>> =
        statsig.createSnapshot().testIds.orEmpty().map { (key, value) -> key to value }

    override suspend fun statsigDataFreshness(): String = when (val state = statsig.getStateFlow().value) {
        StatsigState.Idle -> "Not yet fetched"
        is StatsigState.Ready ->
            (if (state.isFresh) "Fresh" else "Unchanged") + " after ${state.elapsedSinceInitMs} ms"
        is StatsigState.Failed -> "Failed after ${state.elapsedSinceInitMs} ms: ${state.error.message}"
    }

    @Suppress("DEPRECATION")
    override fun installerPackageName(): String {
        val packageManager = application.packageManager
        val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            packageManager.getInstallSourceInfo(application.packageName).installingPackageName
        } else {
            packageManager.getInstallerPackageName(application.packageName)
        }
        return installer.orEmpty()
    }

    override fun versionCode(): Long = TabletChecker.getBuildNumber(application)

    /** The menu always offers Feedback, so it is enabled in every build. */
    override fun isFeedbackEnabled(): Boolean = true

    override fun boldTextSetting(): Int? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) application.resources.configuration.fontWeightAdjustment else null

    override fun isTalkBackEnabled(): Boolean {
        val accessibility = application.getSystemService(AccessibilityManager::class.java)
        return accessibility != null && accessibility.isEnabled && accessibility.isTouchExplorationEnabled
    }
}
