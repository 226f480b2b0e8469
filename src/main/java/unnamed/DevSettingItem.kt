package unnamed

import androidx.compose.runtime.Composable

/**
 * One row of the developer settings screen: it draws itself, is listed under [section] in the order
 * of [sortKey], and may ask for an app restart once it has changed a setting.
 */
interface DevSettingItem {
    val title: String

    var section: FunctionCategory?

    val sortKey: String
        get() = title

    var requestRestart: Boolean

    @Composable
    fun Draw()
}
