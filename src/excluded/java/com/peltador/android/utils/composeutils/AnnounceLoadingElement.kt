/*
 * Wraps one loading flag so a node can be built from it or updated with it; equality and hash use
 * only that flag.
 */
package com.peltador.android.utils.composeutils

import unnamed.ucc

internal class AnnounceLoadingElement(
    private val isLoading: Boolean,
) : ucc<AnnounceLoadingNode>() {

    override fun a(): AnnounceLoadingNode = AnnounceLoadingNode(isLoading)

    /**
     * Writes the flag onto an existing node rather than creating a new one.
     */
    override fun e(node: AnnounceLoadingNode) {
        node.isLoading = isLoading
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnnounceLoadingElement) return false

        return isLoading == other.isLoading
    }

    override fun hashCode() = isLoading.hashCode()

    override fun toString() = "AnnounceLoadingElement(isLoading=$isLoading)"
}
