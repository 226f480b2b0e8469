/*
 * Resolves a URI through the injected lookup on the dispatcher and returns the lookup's answer as
 * a string.
 */
package com.peltador.android.listen.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.StringLookup

class ResolveShowUriUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val resolver: StringLookup
) {

    suspend operator fun invoke(uri: String): String {
        return withContext(dispatcher) {
            // The cast throws if the lookup returns null or a non-String value.
            resolver.lookup(uri) as String
        }
    }
}
