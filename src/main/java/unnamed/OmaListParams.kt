package unnamed

import org.json.JSONArray

/** A list sent as one OMA input string: its items as a JSON array. */
fun List<String>.toListParam(): String = JSONArray(this).toString()
