package unnamed

import java.util.Locale

/**
 * An event kind's value as the key it is looked up by: trimmed and in lower case.
 */
fun String.toKindKey(): String = trim().lowercase(Locale.ROOT)
