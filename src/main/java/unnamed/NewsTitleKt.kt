/*
 * Maps "today", in any letter case, to a fixed title and returns other titles unchanged.
 */
package unnamed

fun resolveTitle(title: String): String =
    when (title.uppercase()) {
        "TODAY" -> "The New York Times - Breaking News, world News & MultiMedia"
        else -> title
    }
