package com.peltador.android.subauth.credentialmanager.network

import com.peltador.android.subauth.credentialmanager.models.LireSSOResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The sign-in service's single sign-on endpoint: the client configuration of one SSO provider.
 */
interface SSOApi {
    @FormUrlEncoded
    @POST("/svc/android/v1/oauth/credentials")
    suspend fun getSSOCredentials(@Field("provider") provider: String): LireSSOResponse
}
