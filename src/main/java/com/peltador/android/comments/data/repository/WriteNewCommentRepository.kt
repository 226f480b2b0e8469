/*
 * Puts the write-a-comment data behind one object. The profile lookup and the submission pass
 * straight to remote sources. The commenter's name and location go through a preferences store,
 * and drafts live in a local database keyed by article URL and parent comment id. Only the draft
 * methods switch to the injected dispatcher. Submission returns a Flow of states instead of
 * suspending.
 */
package com.peltador.android.comments.data.repository

import com.peltador.android.comments.data.db.DraftCommentDatabase
import com.peltador.android.comments.data.db.DraftCommentEntity
import com.peltador.android.comments.data.local.WriteNewCommentPreferencesDataStore
import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetCurrentUserRemoteDataSource
import com.peltador.android.comments.data.remote.writenewcomment.getuser.User
import com.peltador.android.comments.data.remote.writenewcomment.newcomment.SubmitNewCommentResult
import com.peltador.android.comments.data.remote.writenewcomment.newcomment.WriteNewCommentBody
import com.peltador.android.comments.data.remote.writenewcomment.newcomment.WriteNewCommentRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * What the write-a-comment screen reads and writes: the signed-in commenter, the name and location
 * last used, drafts kept per article and parent comment, and the submission itself.
 */
class WriteNewCommentRepository(
    private val dispatcher: CoroutineDispatcher,
    private val preferencesDataStore: WriteNewCommentPreferencesDataStore,
    private val draftCommentDatabase: DraftCommentDatabase,
    private val writeNewCommentRemoteDataSource: WriteNewCommentRemoteDataSource,
    private val getCurrentUserRemoteDataSource: GetCurrentUserRemoteDataSource,
) {
    /**
     * The Result is returned exactly as the remote source produced it, with no mapping or
     * dispatcher switch.
     */
    suspend fun getCurrentUser(): Result<User> = getCurrentUserRemoteDataSource.getCurrentUser()

    suspend fun getCommenterName(): String? = preferencesDataStore.getCommenterName()

    suspend fun getCommenterLocation(): String? = preferencesDataStore.getCommenterLocation()

    /**
     * Name and location are written together, so this offers no way to update only one of them.
     */
    suspend fun saveCommenterDetails(name: String, location: String) =
        preferencesDataStore.saveCommenterDetails(name, location)

    /**
     * This is not a suspending call. The caller collects the returned Flow to see Loading, Success
     * or Error as the remote source emits them.
     */
    fun submitNewComment(body: WriteNewCommentBody): Flow<SubmitNewCommentResult> =
        writeNewCommentRemoteDataSource.submitNewComment(body)

    suspend fun getDraftComment(articleUrl: String, parentCommentId: Long): String? =
        withContext(dispatcher) {
            // first() takes only the DAO flow's current value and stops collecting. When no row
            // exists, the value is null and ?.content yields null. A flow that completes without
            // emitting would make first() throw.
            draftCommentDatabase.draftCommentDao().get(articleUrl, parentCommentId).first()?.content
        }

    suspend fun saveDraftComment(articleUrl: String, parentCommentId: Long, content: String) {
        withContext(dispatcher) {
            // The pair of articleUrl and parentCommentId identifies a draft, so different parent
            // comments on one article keep separate drafts.
            draftCommentDatabase.draftCommentDao().insert(DraftCommentEntity(articleUrl, parentCommentId, content))
        }
    }

    suspend fun deleteDraftComment(articleUrl: String, parentCommentId: Long) {
        withContext(dispatcher) {
            // Deletes by the same article and parent pair the draft was saved under.
            draftCommentDatabase.draftCommentDao().delete(articleUrl, parentCommentId)
        }
    }
}
