package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.f

interface BinaryClassFinder : StreamOpener {
    fun findClass(request: Request3, version: Version4): LookupResult
    fun findClassForRequest(t: ClassKey, version: Version4): LookupResult

    sealed class LookupResult {
        // The found file, or null when this result is not a Found.
        fun fileOrNull(): f? = (this as? Found)?.file

        /**
         * Bytes defaults to null, so a Found may carry only the file.
         */
        class Found(val file: f, val bytes: ByteArray? = null) : LookupResult()
    }
}
