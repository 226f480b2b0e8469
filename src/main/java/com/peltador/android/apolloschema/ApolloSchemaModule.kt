package com.peltador.android.apolloschema

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import unnamed.ApolloSchema

/**
 * The Dagger module of the app's Apollo schema binding; the graph builds it through
 * ApolloSchemaProvider.
 */
@Module
object ApolloSchemaModule {
    @Provides
    fun createSchema(preferences: SharedPreferences): ApolloSchema = ApolloSchema(preferences)
}
