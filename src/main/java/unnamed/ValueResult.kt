/*
 * Success holding any value, or failure holding any error; both nullable.
 */
package unnamed

internal sealed class ValueResult {
    data class Success(val value: Any?) : ValueResult()
    data class Failure(val error: Any?) : ValueResult()
}
