/*
 * Builds the outage API client from a supplied Retrofit builder, setting its base URL from a
 * string resource before creating the interface.
 */
package com.peltador.android.gcpoutage

import android.app.Application
import retrofit2.Retrofit

object GcpOutageApiProvider {
    fun provideGcpOutageApi(
        application: Application,
        retrofitBuilder: Retrofit.Builder
    ): GcpOutageApi {
        return retrofitBuilder
            .baseUrl(application.getString(
                StringResources.gcp_outage_url
            ))
            .build()
            .create(GcpOutageApi::class.java)
    }
}
