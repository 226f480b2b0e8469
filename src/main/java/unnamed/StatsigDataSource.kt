package unnamed

/**
 * Where the Statsig client reads the test values set on this device (the local overrides, by store
 * and parameter), which its snapshot hands to hybrid pages as their overrides.
 */
fun interface StatsigDataSource {
    fun testIds(): Map<String, Any?>?
}
