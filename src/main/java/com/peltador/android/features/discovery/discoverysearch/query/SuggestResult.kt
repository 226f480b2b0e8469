/*
 * Success holds the returned suggestions and Failure the throwable, so callers branch over exactly
 * these two cases.
 */
package com.peltador.android.features.discovery.discoverysearch.query

import unnamed.ContentSuggestion

/** The outcome of one content-suggest request. */
sealed class SuggestResult {
    data class Success(val suggestions: List<ContentSuggestion>) : SuggestResult()

    data class Failure(val throwable: Throwable) : SuggestResult()
}
