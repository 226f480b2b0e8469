package unnamed

/**
 * One recorded app version: its name and code, and when it was first seen (epoch milliseconds).
 */
interface UpgradeEntry {
    fun versionName(): String

    fun versionCode(): Long

    fun timestamp(): Long
}
