package com.peltador.android.abra.utilities

import com.peltador.android.abra.models.AbraTest

/**
 * Both default bodies do nothing, so only the AbraTest overload must be implemented.
 */
interface TestReporter {
    /**
     * Use this to expose a test result.
     */
    fun exposeTest(abraTest: AbraTest, extra: Map<String, Any>)

    fun allocateTest(testName: String, variantName: String) {}

    fun exposeTest(testName: String, variantName: String) {
    }
}
