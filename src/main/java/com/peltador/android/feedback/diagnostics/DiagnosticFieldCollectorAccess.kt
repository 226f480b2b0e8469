/*
 * Forwards package-level calls to a DiagnosticFieldCollectorImpl's members, each function taking
 * the collector as an explicit argument and returning the member's result unchanged.
 */
package com.peltador.android.feedback.diagnostics

import unnamed.AppEnvironment

// The collector as the top-level field functions (PurrDirectives.kt, StatsigAllocations.kt, ...) reach it.
internal suspend fun callGuard(collector: DiagnosticFieldCollectorImpl, block: suspend () -> List<String>): List<String> =
    collector.callGuard(block)

/**
 * The list-returning forwards below hand back the collector's lists exactly as it returns them,
 * adding nothing.
 */
internal fun getAppEnvironment(collector: DiagnosticFieldCollectorImpl): AppEnvironment = collector.getAppEnvironment()

internal fun callKeyValuePairs(collector: DiagnosticFieldCollectorImpl): List<String> = collector.keyValuePairs()

internal fun callAllocations(collector: DiagnosticFieldCollectorImpl): List<String> = collector.allocations()

internal fun callTruncatedValue(collector: DiagnosticFieldCollectorImpl): List<String> = collector.truncatedValue()
