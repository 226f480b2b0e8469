/*
 * Identifies which menu action a row stands for in click callbacks.
 */
package com.peltador.android.comments.ui.view.dropdowns

enum class KebabMenuType {
    FLAG,
    SHARE
}
