package unnamed

/**
 * The app's build as the app graph gives it (buildInfo()): its build type, version name and
 * version code.
 */
data class BuildInfo(
    val buildType: String,
    val versionName: String,
    val versionCode: Long,
)
