package com.peltador.android.abra

import com.peltador.android.abra.models.AbraTest

/**
 * Entry point to the A/B tests: which variant of each test the user is in, and exposure reporting.
 */
interface AbraManager {
    /**
     * Every test the manager has an allocation for.
     */
    val allTests: List<AbraTest>

    /**
     * The allocation for [testName], or null when the manager has none.
     */
    fun getTest(testName: String): AbraTest?

    /**
     * The variant of a registered test spec that the user is in, or null when the test is unknown
     * or its allocated variant is not one of the spec's variants.
     */
    fun getTestType(testName: String): AbraVariant?

    /**
     * Reports that the user has seen the test [key]; [context] travels with the report.
     */
    fun exposeTest(key: String, context: Map<String, Any>)

    /**
     * Reloads the rules and allocations now, whatever the refresh interval.
     */
    suspend fun forceRefresh()
}
