/*
 * Matches only ContentState.Loaded values; null and everything else yield false.
 */
package com.peltador.android.shows.implementation

import unnamed.ContentState

internal object TypeMatchPredicate : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value is ContentState.Loaded
}
