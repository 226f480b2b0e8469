/*
 * Tests GamesDestinationRepository against an S3DataApi that Retrofit builds over an OkHttp
 * client. The client's interceptor answers every call in-process with the current body and records
 * each request path. A valid payload decodes into GamesDestinationItem entries, and a payload
 * missing required fields throws SerializationException.
 */
package com.peltador.android.ribbon.destinations.games

import com.peltador.android.api.retrofit.S3DataApi
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class GamesDestinationRepositoryTest {
    private val requested = mutableListOf<String>()
    private var body = ""

    /** The asset bucket, answered in-process. */
    private val api: S3DataApi = Retrofit.Builder()
        .baseUrl("https://assets.example/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            requested += chain.request().url.encodedPath
            // The interceptor never calls proceed, so no network is used, and every request gets
            // 200 with whatever JSON body holds at that moment.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .build()
        .create(S3DataApi::class.java)

    @Test
    fun gamesDestinationIsReadFromTheAssetBucketAndBadDataFails() {
        val repository = GamesDestinationRepository(api, Json { ignoreUnknownKeys = true })
        // The extra field is not part of an item, so decoding succeeds only because
        // ignoreUnknownKeys is set.
        body = """{"data":[{"id":"g1","rank":1,"headline":"Daily puzzle","label":null,"image_url":"https://assets.example/g1.png","url":"https://example.com/g1","extra":1}]}"""

        val response = runBlocking { repository.getGamesConfiguration() } as GamesDestinationResponse
        assertEquals(
            listOf(GamesDestinationItem("g1", 1, "Daily puzzle", null, "https://assets.example/g1.png", "https://example.com/g1")),
            response.items,
        )
        // Exactly one request was made, to the fixed games-destination asset path on the bucket.
        assertEquals(listOf("/android/newsreader/xpn-assets/v2/games-destination.json"), requested)

        body = """{"data":[{"id":"g1"}]}"""
        assertThrows(SerializationException::class.java) { runBlocking { repository.getGamesConfiguration() } }
    }
}
