package com.peltador.android.giftsharing

/**
 * An exception thrown when attempting to get a gift history.
 */
class GiftHistoryFetchException @JvmOverloads constructor(message: String = "",
                                cause: Throwable = Exception("Unable to fetch gift history")) : Exception(message, cause)
