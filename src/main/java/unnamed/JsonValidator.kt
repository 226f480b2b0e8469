/*
 * Reports whether a string parses as a JSON object; an empty string, or any exception from
 * JSONObject, gives false.
 */
package unnamed

import org.json.JSONObject

abstract class JsonValidator {
    companion object {

       fun isValidJson(json: String): Boolean {
            if (json.length == 0) {
                return false
            }
            return try {
                JSONObject(json)
                true
            } catch (ex: java.lang.Exception) {
                false
            }
        }
    }
}
