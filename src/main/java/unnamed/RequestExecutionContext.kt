/*
 * Holds an attempt number and the previous response code, if any.
 */
package unnamed

data class RequestExecutionContext(
    val attemptNumber: Int,
    val previousResponseCode: Int?
)
