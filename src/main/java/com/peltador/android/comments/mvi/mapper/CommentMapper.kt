/*
 * Shared contract for mappers that turn a source object plus a display config into comment UI
 * data.
 */
package com.peltador.android.comments.mvi.mapper

import com.peltador.android.comments.mvi.model.CommentUiData
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel

interface CommentMapper<T : Any, R : CommentUiData<*>> {
    fun map(data: T, displayConfig: DisplayConfigUiModel): R
}
