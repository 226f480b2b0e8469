/*
 * Models the two outcomes of a share-code request: a Response carrying a link, code, share details
 * and a remaining count, or an Error with a code and message. Every field is nullable.
 */
package com.peltador.android.giftshare.model

import java.util.Locale

sealed interface UrlShareCodeResult {
    data class Response(
        val url: String?,
        val code: String?,
        val contents: ShareContents?,
        val remaining: Int?,
    ) : UrlShareCodeResult {
        data class ShareContents(
            val nytUri: String?,
            val url: String?,
            val creationDate: String?,
            val expirationDate: String?,
            val regiID: Int?,
        )
    }

    data class Error(
        val code: String?,
        val message: String?,
    ) : UrlShareCodeResult {
        enum class ErrorCodes(
            val value: String,
        ) {
            OUT_OF_ARTICLES("0"),
        }

        /**
         * This is true only when the code is "0" and the lowercased message contains "share limit
         * reached"; a null message gives false.
         */
        val isShareLimitReached: Boolean
            get() = code == ErrorCodes.OUT_OF_ARTICLES.value && message?.lowercase(Locale.ROOT)?.contains("share limit reached") == true
    }
}
