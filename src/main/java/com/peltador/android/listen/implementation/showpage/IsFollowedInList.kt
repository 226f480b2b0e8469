/*
 * Returns null when the id is null, otherwise whether the list contains it.
 */
package com.peltador.android.listen.implementation.showpage

internal fun isFollowedInList(integer: Int?, list: List<Int>) =
    integer?.let { id -> id in list }
