/*
 * Exception that keeps its list of messages and joins them with ", " to form its message.
 */
package sh.avo

class AvoVerificationError(val messages: List<String>) : Exception(messages.joinToString(", "))
