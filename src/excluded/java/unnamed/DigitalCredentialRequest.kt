package unnamed

import android.os.Bundle
import androidx.credentials.internal.FrameworkClassParsingException
import kotlin.text.Charsets

/**
 * A credential request carrying its data as JSON.
 *
 * @property json the complete request in JSON
 *
 * @throws IllegalArgumentException If the JSON is empty or not valid
 */
class DigitalCredentialRequest private constructor(val json: String, data: Bundle) : CredentialRequest(
    type = "androidx.credentials.TYPE_DIGITAL_CREDENTIAL",
    data = data
) {
    companion object Factory {
        @Throws(FrameworkClassParsingException::class)
        fun fromBundle(requestBundle: Bundle): DigitalCredentialRequest {
            // A missing key, a value that is neither bytes nor a String, or JSON rejected by init
            // all surface as FrameworkClassParsingException.
            return try {
                val json = requestBundle.get("androidx.credentials.BUNDLE_KEY_REQUEST_JSON")!!
                // The JSON may be stored either as UTF-8 bytes or as a String.
                if (json is ByteArray) {
                    DigitalCredentialRequest(String(json, Charsets.UTF_8), requestBundle)
                } else {
                    DigitalCredentialRequest(json as String, requestBundle)
                }
            } catch (e: Exception) {
                throw FrameworkClassParsingException()
            }
        }
    }

    init {
        require(JsonValidator.isValidJson(json)) {
            "credentialJson must not be empty, and must be a valid JSON"
        }
    }
}
