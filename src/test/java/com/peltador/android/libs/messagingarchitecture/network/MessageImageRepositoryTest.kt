/*
 * Checks that MessageImageRepository.downloadImage writes a fetched image to the file named by
 * getCachePath, and writes nothing when the fetch fails. S3DataApi is a real Retrofit proxy whose
 * OkHttp interceptor answers each request in-process, without network access.
 */
package com.peltador.android.libs.messagingarchitecture.network

import android.app.Application
import com.peltador.android.api.retrofit.S3DataApi
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class MessageImageRepositoryTest {
    private val image = byteArrayOf(1, 2, 3, 4)

    /** The image bucket, answered in-process: 404 for any path but /banner.png. */
    private val api: S3DataApi = Retrofit.Builder()
        .baseUrl("https://images.example/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val found = chain.request().url.encodedPath == "/banner.png"
            // The response is built directly, with a 404 and an empty body for any other path.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(if (found) 200 else 404).message(if (found) "OK" else "Not Found")
                .body((if (found) image else ByteArray(0)).toResponseBody("image/png".toMediaType())).build()
        }.build())
        .build()
        .create(S3DataApi::class.java)

    @Test
    fun messageImageIsCachedWhereTheCachePathPointsAndAFailedFetchWritesNothing() {
        val app = RuntimeEnvironment.getApplication()
        val repository = MessageImageRepository(api, app)

        val url = "https://images.example/banner.png"
        runBlocking { repository.downloadImage(url) }
        // The cached file must hold exactly the four bytes the interceptor served.
        assertArrayEquals(image, File(MessageImageRepository.getCachePath(url, app)).readBytes())

        val missing = "https://images.example/gone.png"
        runBlocking { repository.downloadImage(missing) }
        // The 404 for "gone.png" must leave no file at that image's cache path.
        assertFalse(File(MessageImageRepository.getCachePath(missing, app)).exists())
    }
}
