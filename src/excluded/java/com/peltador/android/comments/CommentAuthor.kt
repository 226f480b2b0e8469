/*
 * Mutable, serializable holder for a comment author's profile fields, each defaulting to zero or
 * null, with a fixed serial version.
 */
package com.peltador.android.comments

import java.io.Serializable

class CommentAuthor(
    var userID: Int = 0,
    var userDisplayName: String? = null,
    var userLocation: String? = null,
    var userTitle: String? = null,
    var userURL: String? = null,
    var trusted: Int = 0,
) : Serializable {
    companion object {
        const val serialVersionUID = 1L
    }
}
