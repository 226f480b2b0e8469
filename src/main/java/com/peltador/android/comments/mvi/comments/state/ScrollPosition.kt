/*
 * Pairs an item index with a scroll offset as one immutable value.
 */
package com.peltador.android.comments.mvi.comments.state

data class ScrollPosition(val itemIndex: Int, val scrollOffset: Int)
