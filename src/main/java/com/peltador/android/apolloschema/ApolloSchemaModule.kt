package com.peltador.android.apolloschema

import android.content.SharedPreferences
import android.content.res.Resources
import com.peltador.android.internal.auth.graphql.GraphQlEnvironment
import dagger.Module
import dagger.Provides
import unnamed.ApolloSchema
import unnamed.GraphQlEnvironmentResolver

/**
 * The Dagger module of the app's Apollo schema bindings: the schema (built through
 * ApolloSchemaProvider), the GraphQL settings read from the preferences and the environment they
 * choose.
 */
@Module
object ApolloSchemaModule {
    @JvmField
    val repository: ApolloSchemaModule = this

    @Provides
    fun createSchema(preferences: SharedPreferences): ApolloSchema = ApolloSchema(preferences)

    @Provides
    fun provideGraphQLConfigInfo(resources: Resources, preferences: SharedPreferences): GraphQLConfigInfo =
        GraphQLConfigInfo(resources, preferences)

    /** The environment whose label the preferences hold; production when they hold none or an unknown one. */
    @Provides
    fun provideGraphQlEnvironment(preferences: SharedPreferences, resources: Resources): GraphQlEnvironment =
        GraphQlEnvironment.fromLabel(GraphQLConfigInfo(resources, preferences).getEnvironment(), resources)

    @Provides
    fun provideGraphQlEnvironmentResolver(resources: Resources, preferences: SharedPreferences): GraphQlEnvironmentResolver =
        GraphQlEnvironmentResolver(resources, preferences)
}
