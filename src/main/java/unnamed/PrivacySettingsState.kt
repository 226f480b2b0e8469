package unnamed

/**
 * The privacy settings screen, as the privacy configuration's directives and the reader's account
 * set it: which entries show, and whether the reader has opted out of the sale of their data.
 */
data class PrivacySettingsState(
    @get:JvmName("showYourPrivacyChoices")
    val showYourPrivacyChoices: Boolean = false,
    @get:JvmName("showLimitSensitiveInformation")
    val showLimitSensitiveInformation: Boolean = false,
    @get:JvmName("showManagePrivacyPreferences")
    val showManagePrivacyPreferences: Boolean = false,
    @get:JvmName("showCaliforniaNotices")
    val showCaliforniaNotices: Boolean = false,
    @get:JvmName("showDeleteAccount")
    val showDeleteAccount: Boolean = false,
    val isOptedOutOfSale: Boolean = false,
) {
    /** The privacy preferences section shows when any of its entries does. */
    fun showPrivacyPreferences(): Boolean =
        showYourPrivacyChoices || showLimitSensitiveInformation || showManagePrivacyPreferences
}
