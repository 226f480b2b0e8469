package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

/**
 * Extracts the @DebugMetadata annotation from a suspend function's continuation.
 */
fun getDebugMetadata(continuation: BaseContinuationImpl): DebugMetadata? {
    return continuation.javaClass.getAnnotation(DebugMetadata::class.java)
}

/**
 * Reads the continuation's label via reflection and returns it minus one, or -1 if it can't be read.
 */
fun getLabelIndex(continuation: BaseContinuationImpl): Int {
    return try {
        // Any reflection failure, including a missing field, falls through to -1.
        val field = continuation.javaClass.getDeclaredField("label")
        // The label field is not public, so access must be forced before reading it.
        field.isAccessible = true
        (field.get(continuation) as? Int ?: 0) - 1
    } catch (e: Exception) {
        -1
    }
}

/**
 * Builds a synthetic StackTraceElement for a suspend function continuation.
 */
fun getStackTraceElement(continuation: BaseContinuationImpl): StackTraceElement? {
    val debugMetadata = getDebugMetadata(continuation) ?: return null

    if (debugMetadata.v < 1) {
        return null
    }

    val labelIndex = getLabelIndex(continuation)
    // Label 3 gives index 2, so the line comes from l[2]; an unreadable label gives line -1.
    val lineNumber = if (labelIndex < 0) -1 else debugMetadata.l[labelIndex]
    val moduleName = ModuleNameResolver.getModuleName(continuation)
    // With a module name "app", class "a.B" becomes "app/a.B".
    val className = if (moduleName == null) debugMetadata.c else "$moduleName/${debugMetadata.c}"

    return StackTraceElement(
        className,
        debugMetadata.m,
        debugMetadata.f,
        lineNumber
    )
}
