package com.peltador.android.comments.data.agreement

/**
 * Provides the reader's registration ID.
 */
interface ReaderIdentity {
    /**
     * May return null, so callers must handle a reader with no registration ID.
     */
    fun regiId(): String?
}
