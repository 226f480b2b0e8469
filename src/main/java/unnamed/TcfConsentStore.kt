package unnamed

/**
 * Records the reader's TCF consent choice.
 */
interface TcfConsentStore {

    /** Records consent to every purpose and vendor. */
    suspend fun acceptAll()

    /** Records refusal of every purpose and vendor. */
    suspend fun rejectAll()

    /** Stores the consent string that the preferences page produced, and how it was given. */
    fun saveConsent(tcString: String, consentMethod: String?)
}
