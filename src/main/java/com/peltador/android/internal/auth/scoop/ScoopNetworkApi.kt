package com.peltador.android.internal.auth.scoop

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The OpenID Connect calls of Scoop sign-in; each takes its full URL, since the issuer decides it.
 */
interface ScoopNetworkApi {
    @GET
    suspend fun getOidcConfiguration(@Url url: String): OIDCConfiguration

    @FormUrlEncoded
    @POST
    suspend fun refreshAccessToken(
        @Url url: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
    ): ScoopRefreshTokenResponse
}
