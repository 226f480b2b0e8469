/*
 * A value holder of optional preview launch settings, all defaulted.
 */
package unnamed

data class MobilePreviewParams(
    val noFriction: Boolean = false,
    val samizdatEnvironment: String? = null,
    val additionalLaunchArguments: Map<String, Any?> = emptyMap()
)
