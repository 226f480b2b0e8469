/*
 * Holds the divider settings for a package, with a default built from the divider defaults.
 */
package unnamed

import com.peltador.android.home.ui.styles.DividerConfig
import com.peltador.android.home.ui.styles.DividerConfig as DividerDefaults

internal data class PackageConfig(
    val dividerConfig: DividerConfig,
) {
    companion object {
        val default: PackageConfig = PackageConfig(DividerDefaults.default)
    }
}
