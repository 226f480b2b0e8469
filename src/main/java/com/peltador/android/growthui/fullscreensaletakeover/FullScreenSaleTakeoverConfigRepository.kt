/*
 * Loads the raw full-screen sale takeover config for one config id, parses it with Moshi and turns
 * the data into the config the screen uses. The remote value comes first, and if it parses to null
 * or throws, the bundled default JSON is used instead. If that also fails, empty data is used, so
 * a config is always produced.
 */
package com.peltador.android.growthui.fullscreensaletakeover

import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.fullscreensaletakeover.models.remoteconfig.FullScreenSaleTakeoverData
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.ConfigSource
import com.peltador.android.growthui.fullscreensaletakeover.models.remoteconfig.FullScreenSaleTakeoverConfig as TakeoverConfig
import com.peltador.android.growthui.fullscreensaletakeover.models.remoteconfig.takeoverConfigOf
import unnamed.Logger

class FullScreenSaleTakeoverConfigRepository(
    private val configId: DataConfigId,
    private val configJson: String,
    private val configSource: ConfigSource,
    private val moshi: Moshi
) {

    /**
     * configSource.load runs as soon as getConfig is called, not when the flow is collected, and
     * the flow emits exactly one config.
     */
    fun getConfig(): Flow<TakeoverConfig> =
        flowOf(configSource.load(configId))
            .map { rawConfig ->
                val data = try {
                    moshi.adapter(FullScreenSaleTakeoverData::class.java)
                        .fromJson(rawConfig) ?: parseConfig()
                } catch (e: Exception) {
                    // Any parse failure, such as malformed JSON or a type mismatch, is logged and
                    // then falls back to the default JSON.
                    Logger.tag("GROWTHUI").e(e)
                    parseConfig()
                }
                takeoverConfigOf(data)
            }

    // Parses the default config JSON; empty data when it is missing or unreadable.
    fun parseConfig(): FullScreenSaleTakeoverData {
        return try {
            moshi.adapter(FullScreenSaleTakeoverData::class.java)
                .fromJson(configJson) ?: FullScreenSaleTakeoverData()
        } catch (e: Exception) {
            Logger.tag("GROWTHUI").e(e)
            FullScreenSaleTakeoverData()
        }
    }

}
