package unnamed

import android.webkit.WebView
import com.peltador.android.abra.AbraManager
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext

/**
 * Gives a hybrid page the variant the reader is in for one A/B test, and reports the exposure
 * when the page asks for it, with the current page's name and section.
 */
class AbraCommand(
    private val et2Scope: ET2Scope,
    private val abraManager: AbraManager,
) : BridgeCommand("getAbraTest") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult {
        val testName = context.getString(KEY_TEST_NAME)
        val test = abraManager.getTest(testName)
            ?: return BridgeCommandResult.error(id, "Unknown test: $testName")
        if (context.params[KEY_EXPOSE] == true) {
            abraManager.exposeTest(testName, pageContext())
        }
        return BridgeCommandResult.success(id, mapOf(KEY_TEST_NAME to test.testName, KEY_VARIANT to test.variant))
    }

    private fun pageContext(): Map<String, Any> {
        val page = et2Scope.currentPage() ?: return emptyMap()
        return listOfNotNull(
            page.pageName?.let { "pageName" to it },
            page.pageSection?.let { "pageSection" to it },
        ).toMap()
    }

    private companion object {
        const val KEY_TEST_NAME = "testName"
        const val KEY_VARIANT = "variant"
        const val KEY_EXPOSE = "expose"
    }
}
