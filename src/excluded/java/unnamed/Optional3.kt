/*
 * Models a value that is either absent, as the single shared Absent object, or present, as a
 * data-class wrapper. Companion factories build either case.
 */
package unnamed

sealed class Optional3<out T> {
    /** Returns the contained value if present, `null` otherwise. */
    fun orNull(): T? = if (this is Present) value else null

    object Absent : Optional3<Nothing>()

    data class Present<T>(val value: T) : Optional3<T>()

    companion object {
        fun absent(): Absent = Absent

        fun <T> present(value: T): Present<T> = Present(value)

        /**
         * Maps null to Absent and any other value to Present.
         */
        fun <T> unsafe(value: T?): Optional3<T> = if (value == null) absent() else present(value)
    }
}
