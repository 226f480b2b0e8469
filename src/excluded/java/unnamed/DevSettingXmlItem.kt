/*
 * Describes a developer-settings entry that points to a preference resource id, and draws it as a
 * simple preference row. Tapping the row passes this item to the current host's click handler.
 */
package unnamed

import androidx.compose.runtime.Composable

data class DevSettingXmlItem(
    override val title: String,
    val summary: String? = null,
    val preferenceResId: Int,
    override var section: FunctionCategory? = null,
    override val sortKey: String = title,
    override var requestRestart: Boolean = false
) : DevSettingItem {

    @Composable
    override fun Draw() {
        // The handler can be null. In that case the safe call makes a tap do nothing.
        val callbacksComposition = DevSettingsCallbacks.rememberXmlItemClickHandler(currentDevSettingsHost())
        PreferenceSimple(
            title,
            summary = summary,
            onClick = {
                callbacksComposition?.invoke(this@DevSettingXmlItem)
            }
        )
    }
}
