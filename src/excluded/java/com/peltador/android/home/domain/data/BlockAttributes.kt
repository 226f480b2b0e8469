package com.peltador.android.home.domain.data

import com.squareup.moshi.JsonClass

import kotlin.text.f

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
            // dataId is passed twice, on either side of the "/" argument, so the result depends
            // only on dataId.
            return f.E0(dataId, "/", dataId)
        }
    }
}
