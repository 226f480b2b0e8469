package unnamed

import kotlinx.serialization.json.Json

private val BridgeJson = Json {
    // Web pages may send keys this app version does not know; they are skipped.
    ignoreUnknownKeys = true
}

/** The Json configuration used to decode payloads the web bridge sends. */
fun bridgeJson(): Json = BridgeJson
