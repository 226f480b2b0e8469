/*
 * Tags each block entry as a block or a multilist for storage. The else-free when compiles only
 * while Block and MultiList cover every BlockEntry.
 */
package com.peltador.android.home.domain.data.database

import unnamed.BlockEntry
import unnamed.MultiList
import unnamed.RawValue
import unnamed.Block

enum class BlockEntityClass(override val rawValue: String) : RawValue {
    BLOCK("block"),
    MULTI_LIST("multilist");

    companion object {
        fun fromBlockItem(blockItem: BlockEntry): BlockEntityClass = when (blockItem) {
            is Block -> BLOCK
            is MultiList -> MULTI_LIST
        }
    }
}
