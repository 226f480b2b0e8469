package unnamed

import android.content.res.Resources
import com.peltador.android.hybrid.HybridScriptInflater

/**
 * The reader's hybrid scripts, read from the raw resources of [ResourceIds2] through the shared
 * inflater: the bridge that lets a hybrid page talk to the app (the native interface, element
 * resizing and the resize and hash-change listeners), and the scripts that set or update the page's
 * config and tell it that ads may load.
 */
class ScriptBridge(
    private val resources: Resources,
    private val hybridScriptInflater: HybridScriptInflater,
) {

    /** The three bridge scripts, each in its own script element, to follow a page's HTML. */
    suspend fun bridgeScript(): String {
        val scripts = StringBuilder()
        for (id in listOf(
            ResourceIds2.hybrid_interface,
            ResourceIds2.hybrid_resize_elements,
            ResourceIds2.hybrid_listener_resize_and_hashchange,
        )) {
            scripts.append("<script>")
                .append(hybridScriptInflater.getScript(resources, id, arrayOf(INTERFACE_NAME)))
                .append("</script>")
        }
        return scripts.toString()
    }

    /** The script that gives a loaded page its first config, [configJson]. */
    suspend fun setConfigScript(configJson: String): String =
        hybridScriptInflater.getScript(resources, ResourceIds2.hybrid_set_config, arrayOf(configJson))

    /** The script that replaces a loaded page's config with [configJson]. */
    suspend fun updateConfigScript(configJson: String): String =
        hybridScriptInflater.getScript(resources, ResourceIds2.hybrid_update_config, arrayOf(configJson))

    suspend fun readyForAdsScript(): String =
        hybridScriptInflater.getScript(resources, ResourceIds2.ready_for_ads)

    private companion object {
        /** The name the page's scripts call the app by, as the reader's script provider passes it. */
        const val INTERFACE_NAME = "AndroidNativeInterface"
    }
}
