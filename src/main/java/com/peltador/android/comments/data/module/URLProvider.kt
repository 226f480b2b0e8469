/*
 * Supplies the base URLs for comment requests and user-comment requests.
 */
package com.peltador.android.comments.data.module

interface URLProvider {
    val commentsBaseUrl: String
    val commentsUserBaseUrl: String
}
