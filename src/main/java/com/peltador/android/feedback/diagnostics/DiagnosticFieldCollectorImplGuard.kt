package com.peltador.android.feedback.diagnostics

import kotlinx.coroutines.coroutineScope

internal suspend fun DiagnosticFieldCollectorImpl.guard(block: suspend () -> List<String>): List<String> {
    // A failing field yields no values instead of breaking the whole collection
    return try {
        // coroutineScope rethrows failures of children launched inside block, so they reach the
        // catch.
        coroutineScope { block() }
    } catch (e: Exception) {
        emptyList<String>()
    }
}
