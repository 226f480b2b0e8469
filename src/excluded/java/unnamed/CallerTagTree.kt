package unnamed

import java.util.regex.Pattern

/**
 * Custom logger implementation that derives the tag name from the _caller_, rather than
 * the callee class name.
 *
 * Tags contained in [excludedClassNames] are not logged.
 */
class CallerTagTree(val excludedClassNames: Set<String>) : Logger5.LoggerFactory() {
    override fun isLoggable(
        tag: String?,
        priority: Int,
    ): Boolean {
        // A null tag skips the exclusion check and is left to the parent's decision.
        return super.isLoggable(tag, priority) &&
            (tag == null || !excludedClassNames.contains(tag))
    }

    override fun tagFor(element: StackTraceElement): String {
        // The element argument is ignored and the tag comes from a fixed stack depth. If the trace
        // is too short, the null result makes this throw.
        return simplifyClassName(findCallerElement()!!)
    }

    /**
     * Finds the element that called the currently executing one.
     *
     * @return the [StackTraceElement] that called us, or null if the stack trace is too short
     */
    fun findCallerElement(): StackTraceElement? {
        // Depth 9 assumes a fixed number of frames between this call and the real caller. Adding
        // or removing any wrapper in that path selects a different frame.
        val stackTrace = Throwable().stackTrace
        // Index of the caller's frame in the stack trace
        val stackTraceIdx = 9

        return if (stackTraceIdx < stackTrace.size) {
            stackTrace[stackTraceIdx]
        } else {
            // This will happen if the stacktrace is synthesized and the runtime removed too many elements
            CoroutineErrors.report("Synthetic stacktrace didn't have enough elements: are you using proguard?")
            null
        }
    }

    fun simplifyClassName(element: StackTraceElement): String {
        val tag = element.className

        // For example, "com.example.Activity$2$1" becomes "Activity", while
        // "com.example.Activity$Companion" becomes "Activity$Companion".
        val m = anonymousSuffix.matcher(tag)
        // Strip trailing anonymous classes e.g. `com.example.Activity$2`, or anonymous classes with function suffixes
        // such as `com.example.Activity$run$2`,
        // but don't strip non-anonymous class like com.example.Activity$Companion
        val cleanedTag = if (m.find()) m.replaceAll("") else tag
        // Strip the package, leaving only the class name. Strip tags at the last ".".
        val simplifiedName = cleanedTag.substring(cleanedTag.lastIndexOf('.') + 1)
        // Max tag length is 23 chars
        return if (simplifiedName.length > MAX_TAG_LENGTH) {
            // A 30-character name keeps only its first 23 characters.
            simplifiedName.substring(0, MAX_TAG_LENGTH)
        } else {
            simplifiedName
        }
    }

    companion object {
        // Matches trailing anonymous class suffixes such as $1 or $1$2
        val anonymousSuffix = Pattern.compile("(\\${'$'}\\d+)+$")
        private const val MAX_TAG_LENGTH = 23
    }
}
