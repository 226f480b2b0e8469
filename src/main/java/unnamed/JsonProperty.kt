package unnamed

/** One member of a JSON object in the log viewer: its name and value, as JsonConverter pairs them. */
typealias JsonProperty = Pair<String, JsonValue>
