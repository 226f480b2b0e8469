/*
 * Builds a Store that fetches FeedPresentationConfig JSON as a BufferedSource, keeps it with a
 * file system persister and parses it with Moshi. createFPCStore chooses the source once. It uses
 * a bundled raw resource when fpcEndpointConfig.useLocalConfig() is true, and otherwise a Retrofit
 * FpcApi at the configured base URL. The companion extension functions do the reading through the
 * factory's resources and fpcEndpointConfig, and they run only when the Store invokes its fetcher.
 */
package com.peltador.android.home.domain.data.fpc

import android.content.res.Resources
import android.graphics.Color
import com.squareup.moshi.Moshi
import io.reactivex.Single
import okio.BufferedSource
import okio.Okio
import retrofit2.Retrofit
import unnamed.ColorMoshiAdapters
import com.peltador.android.external.store3.base.Fetcher
import unnamed.FileSystem
import unnamed.FileSystemPersister
import unnamed.FpcEndpointConfig
import unnamed.MoshiParserFactory
import unnamed.Store
import unnamed.StoreBuilder

class FpcStoreFactory(
    private val resources: Resources,
    private val fpcEndpointConfig: FpcEndpointConfig,
    private val retrofitBuilder: Retrofit.Builder,
    private val fileSystem: FileSystem
) {

    /**
     * Builds a new Retrofit instance with key as the base URL on each call; Retrofit rejects a
     * base URL whose path does not end in a slash.
     */
    private fun createApi(key: String) = retrofitBuilder
        .baseUrl(key)
        .build()
        .create(FpcApi::class.java)

    /**
     * The Store's key is ignored here, so every key reads the same resource.
     */
    private fun resourceFetcher(resId: Int) =
        Fetcher<BufferedSource, String> { loadRawResource(resId) }

    private fun remoteFetcher(fetchLocation: String) = with(createApi(fetchLocation)) {
        Fetcher<BufferedSource, String> { barCode -> fetchRemote(this, barCode) }
    }

    private fun getResourceId(resourceName: String): Int {
        // Looks up the raw resource home_config inside the package named by resourceName,
        // returning 0 when it is not there.
        return resources.getIdentifier(
            "home_config",
            "raw",
            resourceName
        )
    }

    fun createFPCStore(): Store<FeedPresentationConfig, String> {
        val fetcher = if (fpcEndpointConfig.useLocalConfig()) {
            with(getResourceId("com.peltador.android.home.app.demoapp")) {
                // Falls back to the debug package only when the demo app package has no
                // home_config.
                val id = if (this != 0) this else getResourceId("com.peltador.android.debug")
                resourceFetcher(id)
            }
        } else remoteFetcher(fpcEndpointConfig.baseUrl())

        val moshi = ColorMoshiAdapters.addTo(Moshi.Builder(), Color::parseColor)
            .add(BlockConfigurationAdapter())
            .build()

        return StoreBuilder.parsedWithKey<String, BufferedSource, FeedPresentationConfig>()
            .fetcher(fetcher)
            .persister(FileSystemPersister.create(fileSystem, ::identityKey))
            .parser(MoshiParserFactory.createSourceParser(moshi, FeedPresentationConfig::class.java))
            .open()
    }

    companion object {

        private fun identityKey(key: String) = key

        private fun FpcStoreFactory.loadRawResource(resId: Int) =
            Single.fromCallable { readRawResource(resId) }

        private fun FpcStoreFactory.readRawResource(resId: Int): BufferedSource {
            val iStream = resources.openRawResource(resId)
            return Okio.buffer(Okio.source(iStream))
        }

        private fun FpcStoreFactory.fetchRemote(fpcApi: FpcApi, barCode: String): Single<BufferedSource> {
            // A file name override replaces the key; an empty result makes require throw
            // IllegalArgumentException when fetchRemote is called, before any request is built.
            val apiFileName = if (fpcEndpointConfig.hasFileNameOverride())
                fpcEndpointConfig.fileNameOverride() else barCode

            require(apiFileName.isNotEmpty()) {
                "Cannot fetch Home Config with empty file name."
            }
            return fpcApi.getConfig(apiFileName)
        }
    }
}
