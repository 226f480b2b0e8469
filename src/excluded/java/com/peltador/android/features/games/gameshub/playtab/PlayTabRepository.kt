/*
 * Picks a play tab config for a user based on games entitlement, reading it from bundled raw
 * resources or from remote config strings. selectConfig checks the local-config flag first, so the
 * flag takes precedence over entitlement-based remote lookup. Both paths parse with the shared
 * companion decoder.
 */
package com.peltador.android.features.games.gameshub.playtab

import android.app.Application
import android.content.Context

import com.peltador.android.utils.FeatureFlagUtil
import unnamed.R
import unnamed.RemoteConfig
import unnamed.h80
import unnamed.j53
import unnamed.n43

class PlayTabRepository(
    private val remoteConfig: RemoteConfig,
    private val context: Application,
    private val featureFlagUtil: FeatureFlagUtil
) {

    /**
     * Only the remote path can return null, when the chosen string is empty; loadConfig declares a
     * non-null result.
     */
    fun selectConfig(isGamesEntitled: Boolean): NytPlayTabConfig? {
        // When the flag is on, the configs bundled as raw resources are used instead of remote config
        return if (featureFlagUtil.isPlayTabLocalConfigEnabled()) {
            loadConfig(context, isGamesEntitled)
        } else if (isGamesEntitled) {
            decodeConfig(getGamesConfig())
        } else {
            decodeConfig(getNonGamesConfig())
        }
    }

    private fun decodeConfig(config: String): NytPlayTabConfig? {
        // An empty remote value means no config and is never passed to the decoder.
        return if (config.isNotEmpty()) {
            decoder.c(
                h80.p(NytPlayTabConfig.serializer()),
                config
            )
        } else {
            null
        }
    }

    private fun getGamesConfig() = remoteConfig.playTabConfigGamesEntitled()

    private fun getNonGamesConfig() = remoteConfig.playTabConfigNonGamesEntitled()

    companion object {
        // Kept in the companion so both the remote and raw-resource paths use one decoder
        // instance.
        val decoder = n43.b {
            d(true)
        }

        // Callable with just a Context, without a repository instance or flag check.
        fun loadConfig(context: Context, isGamesEntitled: Boolean): NytPlayTabConfig {
            return if (isGamesEntitled) {
                j53.a(
                    decoder,
                    NytPlayTabConfig.serializer(),
                    context.resources.openRawResource(R.raw.playtabconfig_games_entitled)
                )
            } else {
                j53.a(
                    decoder,
                    NytPlayTabConfig.serializer(),
                    context.resources.openRawResource(R.raw.playtabconfig_non_games_entitled)
                )
            }
        }
    }
}
