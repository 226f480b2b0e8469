package unnamed

/**
 * True when the text is not blank, has no surrounding whitespace and contains no control characters.
 */
fun String.isValidText() =
    isNotEmptyAndBlank() && trim() == this && isValidTextUserName()

private fun String.isNotEmptyAndBlank() =
    !isEmpty() && !isBlank()

private fun String.isValidTextUserName(): Boolean {
    repeat(length) {
        val char = this[it]
        // Rejects ASCII control codes 0 to 31 and DEL (127); all other characters pass.
        if (char.code <= 31 || char.code == 127) {
            return false
        }
    }
    return true
}
