/*
 * Exception with an optional message and cause, both passed to Exception and defaulting to null.
 */
package com.peltador.android.section

class AssetNotFoundException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : Exception(message, cause)
