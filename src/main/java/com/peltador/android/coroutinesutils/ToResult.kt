/*
 * Returns the same outcome object, typed as its FetchResult supertype.
 */
package com.peltador.android.coroutinesutils

private suspend fun toResult(outcome: FetchResult.Outcome<Any?>): FetchResult<Any?> = outcome
