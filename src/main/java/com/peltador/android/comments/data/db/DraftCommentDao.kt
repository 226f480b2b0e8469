/*
 * Draft comment storage keyed by article URL plus parent comment id: watch one as a Flow, insert,
 * delete one or all.
 */
package com.peltador.android.comments.data.db

import kotlinx.coroutines.flow.Flow

interface DraftCommentDao {
    fun get(
        articleUrl: String,
        parentCommentId: Long,
    ): Flow<DraftCommentEntity?>

    fun insert(draftCommentEntity: DraftCommentEntity): Long

    fun deleteAll()

    fun delete(
        articleUrl: String,
        parentCommentId: Long,
    )
}
