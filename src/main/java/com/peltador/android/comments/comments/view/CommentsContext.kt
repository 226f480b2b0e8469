/*
 * Lists the comment contexts, each with its lowercase string value.
 */
package com.peltador.android.comments.comments.view

enum class CommentsContext(val value: String) {
    THREAD("thread"),
    SEARCH("search")
}
