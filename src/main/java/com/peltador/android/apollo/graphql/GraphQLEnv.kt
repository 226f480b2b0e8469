/*
 * Pairs each GraphQL environment's display name with a string resource id.
 */
package com.peltador.android.apollo.graphql

import com.peltador.android.apollo.R

enum class GraphQLEnv constructor(
        val envName: String,
        val urlResource: Int) {

    PRODUCTION("Production", R.string.graphql_prod), STAGING("Staging", R.string.graphql_staging), TEST(
            "Test", R.string.graphql_test);

    companion object {
        @JvmStatic
        fun resolveEnv(value: String): GraphQLEnv {
            // Matches envName ignoring case, so "staging" yields STAGING; unknown input falls back
            // to PRODUCTION.
            return GraphQLEnv.values().find { it.envName.equals(value, true) } ?: PRODUCTION
        }
    }
}
