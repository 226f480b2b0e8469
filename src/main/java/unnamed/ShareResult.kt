/*
 * Describes the outcome of a share request: either a ShareResponse whose fields may all be null,
 * or one of two ShareError objects.
 */
package unnamed

sealed interface ShareResult {
    data class ShareResponse(
        val url: String?,
        val code: String?,
        val contents: ShareContents?,
        val remaining: Int?
    ) : ShareResult {
        data class ShareContents(
            val nytUri: String?,
            val url: String?,
            val creationDate: String?,
            val expirationDate: String?,
            val regiID: Int?,
        )

        /**
         * Prints with the prefix Response instead of the class name; contents uses the generated
         * toString of ShareContents.
         */
        override fun toString(): String {
            return "Response(url=$url, " +
                "code=$code, " +
                "contents=$contents, " +
                "remaining=$remaining)"
        }
    }

    sealed interface ShareError : ShareResult {
        data object NoNetworkError : ShareError
        data object UnknownError : ShareError
    }
}
