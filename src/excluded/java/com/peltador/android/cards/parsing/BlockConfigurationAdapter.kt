/*
 * Pairs Moshi conversions that turn the flat BlockConfigurationJson shape into one of three
 * BlockConfiguration subtypes and back. The rest of the code can then work with typed
 * configurations, while the wire format keeps its fields as optional siblings.
 */
package com.peltador.android.cards.parsing

import com.peltador.android.cards.styles.AdSlotBlockConfiguration
import com.peltador.android.cards.styles.BlockConfiguration
import com.peltador.android.cards.styles.CustomBlockConfiguration
import com.peltador.android.cards.styles.RequestBlockConfiguration
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BlockConfigurationAdapter {
    @FromJson
    fun configFromJson(json: BlockConfigurationJson): BlockConfiguration {
        val request = json.request
        val dataId = json.dataId
        // Precedence runs request-with-dataId, then adSlot, then custom. A request without a
        // dataId falls through to the later checks, and an object that matches none of them throws
        // instead of returning a partial configuration.
        return if (request != null && dataId != null) {
            RequestBlockConfiguration(request, dataId, json.slice)
        } else if (json.adSlot != null) {
            AdSlotBlockConfiguration(json.adSlot!!)
        } else if (json.custom != null) {
            //Just to set block configuration for custom blocks
            CustomBlockConfiguration(json.custom!!)
        } else {
            throw RuntimeException("Can't parse block configuration of unknown type.")
        }
    }

    /**
     * This when has no else branch, so a new BlockConfiguration subtype will not compile until it
     * is handled here and in configFromJson.
     */
    @ToJson
    fun configToJson(config: BlockConfiguration): BlockConfigurationJson = when (config) {
        is RequestBlockConfiguration -> BlockConfigurationJson(request = config.request, dataId = config.dataId,
                slice = config.slice)
        is AdSlotBlockConfiguration -> BlockConfigurationJson(adSlot = config.adSlot)
        is CustomBlockConfiguration -> BlockConfigurationJson(custom = config.custom)
    }
}
