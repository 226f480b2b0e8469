package com.peltador.android.giftsharing

/**
 * The exception that is thrown when a share cannot be made
 * @property message A description of the error that occurred
 * @property code A code representing the error that occurred
 */
data class GiftSharingException(
    override val message: String,
    val code: ErrorCode = ErrorCode.UNKNOWN
) : Exception("Unable to share gift\n" +
        "code: $code\n" +
        "message: $message")
