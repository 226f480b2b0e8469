/*
 * Compares a status string with the confirmed value, so null gives false.
 */
package unnamed

object ConfirmationStatus {
    const val CONFIRMED = "CONFIRMED"

    fun isConfirmed(status: String?): Boolean {
        return status == CONFIRMED
    }
}
