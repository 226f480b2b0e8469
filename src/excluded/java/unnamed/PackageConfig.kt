package unnamed

import androidx.compose.material3.DividerDefaults

internal data class PackageConfig(
    val dividerConfig: DividerConfig,
) {
    companion object {
        /**
         * A shared default instance built from DividerDefaults.default.
         */
        val default: PackageConfig = PackageConfig(DividerDefaults.default)
    }
}
