package unnamed

object ExceptionUtils {

    @JvmStatic
    fun isProcessCanceledException(e: Throwable): Boolean {
        // Matches by name along the superclass chain, so subclasses count and the class need not
        // be loadable. An anonymous class has no canonical name, but its superclasses are still
        // checked.
        var clazz: Class<*>? = e.javaClass
        do {
            val name = clazz?.canonicalName
            if (name == "com.intellij.openapi.progress.ProcessCanceledException") {
                return true
            }

            clazz = clazz?.superclass
        } while (clazz != null)

        return false
    }

    // Always throws `e` as is; the return type lets callers write `throw rethrowUnchecked(e)`
    @JvmStatic
    fun rethrowUnchecked(e: Throwable): RuntimeException {
        throw e
    }
}
