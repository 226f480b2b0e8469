package unnamed

/**
 * One choice of a beta setting: its title and summary in the settings list, whether choosing it
 * asks for a restart, and the value stored for it.
 */
interface BetaSettingOption {
    val title: String
    val summary: String
    val requestRestart: Boolean
    val prefValue: String
}
