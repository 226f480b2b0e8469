/*
 * Represents an allocation outcome as one of three cases, each keeping the rules version,
 * integration and input map; only Success also holds a variant.
 */
package com.peltador.android.abra.allocator

sealed class AllocationResult(val rulesVersion: Int, val integration: String, val input: Map<String, String>) {
    class Success(val variant: String, rulesVersion: Int, integration: String, input: Map<String, String>) : AllocationResult(rulesVersion, integration, input)
    /**
     * Like Success, but it carries no variant.
     */
    class SuccessNull(rulesVersion: Int, integration: String, input: Map<String, String>) : AllocationResult(rulesVersion, integration, input)
    class Error(rulesVersion: Int, integration: String, input: Map<String, String>) : AllocationResult(rulesVersion, integration, input)
}
