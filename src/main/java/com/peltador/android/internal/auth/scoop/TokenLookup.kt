package com.peltador.android.internal.auth.scoop

import unnamed.findModel

/**
 * The stored token of an environment, read from the models the OAuth manager keeps under each
 * environment's key; null when there is no model or it holds no token yet.
 */
object TokenLookup {
    fun findToken(models: Map<String, ScoopModel>, env: GraphQLEnvironment): ScoopOauthToken? =
        findModel(models, env)?.token
}
