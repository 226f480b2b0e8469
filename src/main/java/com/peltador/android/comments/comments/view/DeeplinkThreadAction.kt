/*
 * The navigation step that deeplinkThreadAction picks for a comment deep link.
 */
package com.peltador.android.comments.comments.view

enum class DeeplinkThreadAction {
    None,
    OpenThread,
    PopToList,
}
