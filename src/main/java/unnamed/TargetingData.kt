/*
 * Wraps raw targeting JSON text and parses it once into a JSONObject when constructed. The private
 * constructor leaves parse as the only entry point, and parse turns invalid JSON into a failure
 * state.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

data class TargetingData private constructor(val rawTargetingData: String) {
    /**
     * Throws JSONException on malformed input, which is the exception parse catches.
     */
    private val json = JSONObject(rawTargetingData)

    fun toPrettyString(): Result<String> = try {
        Result.success(json.toString(2))
    } catch (e: Exception) {
        Result.failure(e)
    }

    companion object {
        /**
         * Parse failures are logged and returned as ParsingException instead of being thrown.
         */
        fun parse(rawData: String): TargetingState = try {
            TargetingState.Success(TargetingData(rawData))
        } catch (jsonException: JSONException) {
            val cause = "failed to parse $rawData"
            Logger.log(jsonException, cause)
            TargetingState.Failure.ParsingException(
                jsonException,
                cause
            )
        }
    }
}
