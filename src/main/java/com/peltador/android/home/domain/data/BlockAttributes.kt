/*
 * Carries a block's data source, title and data ids as nullable JSON fields with a generated
 * adapter, and builds a prefixed data id from a plain one.
 */
package com.peltador.android.home.domain.data

import com.squareup.moshi.JsonClass

import unnamed.Attributes

@JsonClass(generateAdapter = true)
data class BlockAttributes(
    override val dataSource: String?,
    override val blockTitle: String?,
    override val blockDataId: String?,
    override val blockDataIdWithPrefix: String?
) : Attributes {
    companion object {
        fun addPrefix(dataId: String): String {
            // The prefix is the data id itself: "<dataId>/<dataId>".
            return "$dataId/$dataId"
        }
    }
}
