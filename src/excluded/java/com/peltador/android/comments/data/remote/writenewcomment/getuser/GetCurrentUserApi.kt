/*
 * Declares a Retrofit GET for the current user that is marked WrappedBaseResponse and returns a
 * Result.
 */
package com.peltador.android.comments.data.remote.writenewcomment.getuser

import com.peltador.android.comments.data.remote.WrappedBaseResponse
import retrofit2.http.GET

interface GetCurrentUserApi {

    @WrappedBaseResponse
    @GET("v1/current/user.json")
    suspend fun getCurrentUser(): Result<GetCurrentUserResponse>
}
