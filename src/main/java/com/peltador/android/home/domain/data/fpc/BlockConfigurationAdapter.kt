/*
 * Converts between the flat BlockConfigurationJson shape and the BlockConfiguration subtypes,
 * choosing the subtype by which fields are set.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BlockConfigurationAdapter {
    @FromJson
    fun configFromJson(json: BlockConfigurationJson): BlockConfiguration =
        when {
            // The checks run in order, so request plus dataId wins over adSlot, which wins over
            // custom. A request without a dataId falls through to the later checks.
            json.request != null && json.dataId != null -> ProgramBlockConfiguration(
                request = json.request, dataId = json.dataId, slice = json.slice
            )
            json.adSlot != null -> AdBlockConfiguration(adSlot = json.adSlot)
            json.custom != null -> CustomBlockConfiguration(custom = json.custom)
            else -> throw RuntimeException("Can't parse block configuration of unknown type.")
        }

    @ToJson
    fun configToJson(config: BlockConfiguration): BlockConfigurationJson =
        with(BlockConfigurationJson()) {
            // Each branch fills only its own fields on an otherwise default instance.
            when (config) {
                is ProgramBlockConfiguration -> copy(
                    request = config.request,
                    dataId = config.dataId,
                    slice = config.slice
                )
                is AdBlockConfiguration -> copy(adSlot = config.adSlot)
                is CustomBlockConfiguration -> copy(custom = config.custom)
            }
        }
}
