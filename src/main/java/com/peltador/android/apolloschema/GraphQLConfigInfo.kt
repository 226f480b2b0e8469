/*
 * Reads the chosen GraphQL environment label from shared preferences, using a resource string as
 * the key and the production label as the default.
 */
package com.peltador.android.apolloschema

import android.content.SharedPreferences
import android.content.res.Resources
import com.peltador.android.internal.auth.graphql.GraphQlEnvironment

class GraphQLConfigInfo(
    private val resources: Resources,
    private val prefs: SharedPreferences
) {
    /**
     * The !! throws NullPointerException if getString returns null even though the default passed
     * in is non-null.
     */
    fun getEnvironment() = prefs.getString(
        resources.getString(ApolloSchemaResources.BETA_GRAPHQL_ENV),
        resources.getString(GraphQlEnvironment.PRODUCTION.label)
    )!!
}
