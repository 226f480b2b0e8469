/*
 * Builds a QueryExecutor from a new ProgramRaw and the given time-skew adjuster.
 */
package com.peltador.android.apolloschema

import com.peltador.android.internal.auth.signing.TimeSkewAdjuster

object QueryExecutorCreator {
    fun create(timeSkewAdjuster: TimeSkewAdjuster): QueryExecutor = QueryExecutor(ProgramRaw(), timeSkewAdjuster)
}
