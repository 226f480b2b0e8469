// Stand-in for the A/B test service (its rules and allocations are fetched from a server that can't be
// reached here): no test is allocated until a test or a tool calls allocate(); exposures are kept in
// memory and written to the log.
package com.peltador.android.abra

import com.peltador.android.abra.models.AbraTest
import unnamed.Logger

/** The app graph's [AbraManager]: allocations come from [allocate], and a user outside every test sees the defaults. */
class LocalAbraManager : AbraManager {
    private val allocations = LinkedHashMap<String, AbraTest>()
    private val variants = HashMap<String, AbraVariant>()
    private val exposed = ArrayList<Pair<String, Map<String, Any>>>()

    override val allTests: List<AbraTest>
        @Synchronized get() = allocations.values.toList()

    /** The exposures reported so far, oldest first. */
    val exposures: List<Pair<String, Map<String, Any>>>
        @Synchronized get() = exposed.toList()

    /** Puts the user in [variant] of the test [testName]; [type] is what getTestType answers for it. */
    @Synchronized
    fun allocate(testName: String, variant: String, type: AbraVariant? = null) {
        allocations[testName] = AbraTest(testName, variant)
        if (type != null) variants[testName] = type else variants.remove(testName)
    }

    @Synchronized
    override fun getTest(testName: String): AbraTest? = allocations[testName]

    @Synchronized
    override fun getTestType(testName: String): AbraVariant? =
        variants[testName]?.takeIf { it.variantName == allocations[testName]?.variant }

    @Synchronized
    override fun exposeTest(key: String, context: Map<String, Any>) {
        exposed += key to context.toMap()
        Logger.log("Abra exposure $key (${allocations[key]?.variant ?: "not allocated"})")
    }

    override suspend fun forceRefresh() {
        // The allocations are the ones given to allocate(); there is no rule set to load again.
    }
}
