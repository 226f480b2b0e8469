package unnamed

/**
 * The app versions this install has run, oldest first.
 */
interface UpgradeHistoryProvider {
    fun entries(): List<UpgradeEntry>
}
