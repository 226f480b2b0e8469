/*
 * Splits a comma-separated string into key:value pairs and leftover raw items.
 */
package unnamed

object ArgumentParser {
    @JvmStatic
    fun parseAttributes(attributes: String): Pair<Map<String, String>, List<String>> {
        if (attributes.isBlank()) return Pair(emptyMap(), emptyList())
        val map = LinkedHashMap<String, String>()
        val list = ArrayList<String>()
        // For "a: b, c,:d", "a: b" maps a to b, while " c" (no colon) and ":d" (empty key) go to
        // the list untrimmed. A repeated key overwrites the earlier value but keeps its first
        // position.
        attributes.split(",").forEach { rawAttr ->
            val cIdx = rawAttr.indexOf(':')
            val key = if (cIdx > 0) rawAttr.substring(0, cIdx).trim() else ""
            if (cIdx > 0 && key.isNotEmpty()) {
                map[key] = rawAttr.substring(cIdx + 1).trim()
            } else {
                list.add(rawAttr)
            }
        }
        return Pair(map, list)
    }
}
