/*
 * Declares three suspending Retrofit GET calls that fetch JSON config for the games, sections and
 * audio destinations, each parsed into its response type.
 */
package com.peltador.android.ribbon.remote.api

import com.peltador.android.ribbon.destinations.audio.AudioConfigResponse
import com.peltador.android.ribbon.destinations.games.GamesConfigResponse
import com.peltador.android.ribbon.destinations.more.SectionsConfigResponse
import retrofit2.http.GET

interface XpnDataApi {

    @GET("android/newsreader/xpn-assets/v1/games-destination.json")
    suspend fun fetchGamesConfig(): GamesConfigResponse

    @GET("android/newsreader/xpn-assets/v1/sections.json")
    suspend fun fetchSectionsConfig(): SectionsConfigResponse

    /**
     * Unlike the other two paths, this one has no android segment and is under v2.
     */
    @GET("newsreader/xpn-assets/v2/audio-destination.json")
    suspend fun fetchAudioConfig(): AudioConfigResponse
}
