package unnamed

import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext

/**
 * Tells a hybrid page about the installed app it runs in: the reader's A/B test variants, the
 * Statsig allocations and the package that installed the app.
 */
class EnvironmentCommand(private val environment: AppEnvironment) : BridgeCommand("getEnvironment") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult =
        BridgeCommandResult.success(
            id,
            mapOf(
                "abraTests" to environment.abraTests().associate { it.testName to it.variant },
                "allocations" to environment.allocations().toMap(),
                "installer" to environment.installerPackageName(),
            ),
        )
}
