/*
 * Joins a prefix and suffix with an underscore; defaults are the current yyyyMM and a random
 * underscored UUID.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

class PrefixedKey(
    val prefix: String = SimpleDateFormat("yyyyMM", Locale.US).format(System.currentTimeMillis()),
    val suffix: String = UUID.randomUUID().toString().replace("-", "_").lowercase(Locale.getDefault())
) {
    override fun toString(): String = "${prefix}_$suffix"
}
