package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/**
 * A [DevSettingMultiOption] of single choices whose row shows the current choice, as
 * [summaryFlow] gives it, and [summary] while there is none.
 */
class DevSingleOptionExpandable(
    title: String,
    options: List<DevSettingItem>,
    icon: FunctionCategory? = null,
    summary: String? = null,
    enabled: Boolean = true,
    val summaryFlow: StateFlow<String?>,
) : DevSettingMultiOption(title, options, icon, summary, enabled) {

    @Composable
    override fun summaryText(): String? = summaryFlow.collectAsState().value ?: summary
}
