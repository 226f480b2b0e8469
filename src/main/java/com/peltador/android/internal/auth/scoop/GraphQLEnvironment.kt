/*
 * Names three GraphQL environments, each paired with a lowercase key.
 */
package com.peltador.android.internal.auth.scoop

enum class GraphQLEnvironment(val key: String) {
    PRD("prd"),
    STG("stg"),
    DEV("dev"),
}
