/*
 * Declares a Retrofit GET that submits a new comment, with the method and cmd queries defaulting
 * to post and PostComment and the WriteNewCommentBody sent as the ToJson-marked postdata query.
 */
package com.peltador.android.comments.data.remote.writenewcomment.newcomment

import com.peltador.android.comments.data.remote.WrappedBaseResponse
import com.peltador.android.comments.data.remote.writenewcomment.ToJson
import retrofit2.http.GET
import retrofit2.http.Query

internal interface WriteNewCommentApi {

    @WrappedBaseResponse
    @GET("svc/community/V3/requestHandler")
    suspend fun submitNewComment(
        @Query("method") method: String = "post",
        @Query("cmd") cmd: String = "PostComment",
        @Query("postdata") @ToJson postData: WriteNewCommentBody
    ): Result<WriteNewCommentResponse>
}
