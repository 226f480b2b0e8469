/*
 * Downloads a fixed sections JSON document through the S3 data API, decodes it into
 * SectionsConfigResponse with the shared JsonParser, and returns its sections in a
 * SectionsViewState. Only decoding failures are caught; errors from the fetch itself propagate
 * unreported.
 */
package com.peltador.android.ribbon.destinations.more

import com.peltador.android.api.retrofit.S3DataApi
import kotlinx.serialization.SerializationException
import okhttp3.ResponseBody
import unnamed.ErrorReporter
import unnamed.JsonParser

class SectionsRepository(private val s3DataApi: S3DataApi) {

    // Parsing failures are reported and then rethrown to the caller
    @Suppress("NestedBlockDepth")
    suspend fun getSections(): SectionsViewState {
        val body: ResponseBody = s3DataApi.fetch("android/newsreader/xpn-assets/v1/sections.json")
        return try {
            JsonParser.shared.run {
                // OkHttp's string() reads the whole body into memory and closes it, so the body
                // can be consumed only once.
                body.string()
                    .let<String, SectionsConfigResponse> {
                        decode(
                            SectionsConfigResponse.serializer(),
                            it
                        )
                    }
                    .let { SectionsViewState(it.sections) }
            }
        } catch (e: SerializationException) {
            // The wrapper adds a context message for the report only; callers still receive the
            // original exception type.
            val ex = Exception("Parsing exception in SectionsConfigResponse", e)
            ErrorReporter.report(ex)
            throw e
        } catch (e: IllegalArgumentException) {
            val ex = Exception("Parsing exception in SectionsConfigResponse", e)
            ErrorReporter.report(ex)
            throw e
        }
    }
}
