/*
 * Fetches sign-on credentials for a named provider over HTTP: the class implements SSOApi by
 * forwarding each call to a Retrofit-generated SSOApi aimed at the environment's lire base URL.
 */
package com.peltador.android.subauth.credentialmanager.network

import com.peltador.android.subauth.core.network.config.SubauthEnvironment
import com.peltador.android.subauth.credentialmanager.models.LireSSOResponse
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class SSONetworkManager(
    subauthEnvironment: SubauthEnvironment,
    retrofitBuilder: Retrofit.Builder
) : SSOApi {
    /**
     * Created once at construction, and baseUrl is set on the caller's own builder.
     */
    @JvmField
    val api: SSOApi = retrofitBuilder
        .baseUrl(subauthEnvironment.lireBaseUrl())
        .build()
        .create(SSOApi::class.java)

    @FormUrlEncoded
    @POST("/svc/android/v1/oauth/credentials")
    override suspend fun getSSOCredentials(@Field("provider") provider: String): LireSSOResponse =
        api.getSSOCredentials(provider)
}
