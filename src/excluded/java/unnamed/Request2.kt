package unnamed

import okio.BufferedSource
import okio.ByteString

/**
 * When both are given, body wins over bytes, and bytes are then never read.
 */
class Request2(val code: Int, val headers: List<*>, private val body: BufferedSource?, private val bytes: ByteString?) {
    /** Returns the body, or a buffer holding [bytes] when no body is set. */
    fun getBody(): BufferedSource? = this.body ?: this.bytes?.let { BodyBuffer().write(it) }

    /**
     * Builds [Request2] instances.
     *
     * If neither [body] or [bytes] are set the result will not have a body.
     */
    class Builder(private val code: Int) {
        private val headers: MutableList<Any?> = mutableListOf()
        private var body: BufferedSource? = null
        private var bytes: ByteString? = null

        /** Add all header lines.  */
        fun addHeaders(headers: List<*>): Builder {
            this.headers.addAll(headers)
            return this
        }

        fun body2(body: BufferedSource): Builder {
            // Throws IllegalStateException if a body is already present.
            check(!this.hasBody()) { "body() can only be called once" }
            this.body = body
            return this
        }

        fun hasBody(): Boolean = this.body != null || this.bytes != null

        fun build(): Request2 = Request2(this.code, this.headers, this.body, this.bytes)
    }
}
