/*
 * Hands JsonConverter a Moshi adapter for BlockAttributes, taken from the shared MoshiProvider
 * instance.
 */
package com.peltador.android.home.domain.data.database

import com.peltador.android.home.domain.data.BlockAttributes
import com.peltador.android.utils.JsonConverter

class BlockAttributesAdapter : JsonConverter<BlockAttributes>(
    MoshiProvider.moshi.adapter(BlockAttributes::class.java)
)
