/*
 * Developer-settings item drawn as a simple preference row; a click starts
 * OmaResponseViewerActivity from the current Context.
 */
package unnamed

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.peltador.android.onsitemessaging.devsettings.logviewer.OmaResponseViewerActivity

/**
 * name defaults to title, so both hold the same string unless name is passed.
 */
class OmaResponseViewerDevSettingItem(
    override val title: String = "OMA Unit/Message Viewer",
    private val description: String = "View the latest OMA response's units and messages",
    override val name: String = title,
    override var section: FunctionCategory? = null,
    override var requestRestart: Boolean = false,
) : DevSettingItem {
    @Composable
    override fun Draw() {
        // The Context is read during composition and captured by the click lambda, because that
        // lambda cannot read LocalContext itself.
        val context = LocalContext.current
        PreferenceSimple(
            title = title,
            subTitle = description,
            onClick = {
                val intent = Intent(context, OmaResponseViewerActivity::class.java)
                context.startActivity(intent)
            },
        )
    }
}
