package com.peltador.android.abra.sources

import com.peltador.android.abra.models.AbraTest
import com.peltador.android.abra.models.TestSpec

/**
 * This is an interface for all AbraSources.
 * New sources can be added with new implementations of this interface.
 */
interface AbraSource {
    fun getTest(testName: String): AbraTest
    /**
     * forceRefresh defaults to false, so callers that omit it get the source's ordinary load.
     */
    fun loadTests(testSpecList: List<TestSpec<*>>, forceRefresh: Boolean = false)
}
