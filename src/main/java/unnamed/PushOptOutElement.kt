/*
 * Name and label pair for a push opt-out entry; ArgumentChecks.fail rejects either one when it is
 * blank.
 */
package unnamed

data class PushOptOutElement(
    val name: String,
    val label: String,
) {
    init {
        if (name.isBlank()) {
            ArgumentChecks.fail("element name must not be blank")
        }
        if (label.isBlank()) {
            ArgumentChecks.fail("element label must not be blank")
        }
    }
}
