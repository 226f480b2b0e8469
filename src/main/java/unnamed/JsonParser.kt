package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * Decodes JSON text with the app's shared [Json] (the network module's: unknown keys skipped,
 * bad values coerced to defaults).
 */
class JsonParser(private val json: Json) {
    fun <T> decode(deserializer: DeserializationStrategy<T>, string: String): T =
        json.decodeFromString(deserializer, string)

    companion object {
        val shared = JsonParser(com.peltador.android.network.json)
    }
}
