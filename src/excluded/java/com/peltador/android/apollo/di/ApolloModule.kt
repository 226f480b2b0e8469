/*
 * Supplies the Apollo-scoped objects: a GraphQL headers holder backed by the default
 * SharedPreferences, an RSA request signer and an exception reporter. Because of the
 * ApolloSingleton scope, each provider's result is created once per ApolloComponent and then
 * reused.
 */
package com.peltador.android.apollo.di

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.peltador.android.apollo.GraphQLHeadersHolder
import com.peltador.android.apollo.GraphQLHeadersHolderImpl
import com.peltador.android.apollo.exception.SamizdatExceptionReporter
import com.peltador.android.utils.DeviceUtils
import com.peltador.apisign.ApiSigner
import com.peltador.apisign.samizdat.auth.RsaRequestSigner
import dagger.Module
import dagger.Provides
import unnamed.R

@Module
class ApolloModule {
    @Provides
    @ApolloSingleton
    fun provideGraphQLHeadersHolder(application: Application): GraphQLHeadersHolder {
        val awsPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
        return GraphQLHeadersHolderImpl(awsPreferences)
    }

    @Provides
    @ApolloSingleton
    fun provideRSARequestSigner(application: Application, signer: ApiSigner): RsaRequestSigner {
        // The signer gets the header string from resources and the device info here, so both stay
        // fixed for as long as this scoped signer lives.
        return RsaRequestSigner(
            signer,
            application.resources.getString(R.string.samizdat_nyt_header),
            DeviceUtils.deviceInfo(application)
        )
    }

    @Provides
    @ApolloSingleton
    fun provideSamizdatClientExceptionReporter(): SamizdatExceptionReporter {
        return SamizdatExceptionReporter()
    }
}
