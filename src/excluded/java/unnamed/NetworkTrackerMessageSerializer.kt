/*
 * Turns an OkHttp request and its optional response into a network-tracker stream message and
 * writes it as JSON through Moshi. getAsJson calls buildMessage, which gathers URL, method, tag,
 * body and headers, wraps the response fields in a response object, and nests that in data and
 * kind objects alongside the SDK key, app name and session name.
 */
package unnamed

import com.peltador.android.logging.remote.stream.data.JsonObjectAdapter
import com.peltador.android.logging.remote.stream.networktracker.NetworkTrackerRemoteStreamMessage
import com.peltador.android.logging.remote.stream.networktracker.NetworkTrackerRemoteStreamMessageData
import com.peltador.android.logging.remote.stream.networktracker.NetworkTrackerRemoteStreamMessageKind
import com.peltador.android.logging.remote.stream.networktracker.NetworkTrackerRemoteStreamMessageResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class NetworkTrackerMessageSerializer(
    private val appName: String?,
    private val sessionName: String?,
    private val sdkKey: String
) {

    companion object {
        /**
         * Caps how many response body bytes are copied.
         */
        private const val bufferSize = 2048
    }

    private val moshi: Moshi = Moshi.Builder()
        .add(JsonObjectAdapter())
        .build()

    private var messageAdapter: JsonAdapter<NetworkTrackerRemoteStreamMessage>

    fun getAsJson(
        request: Request,
        response: Response?
    ): String {
        val message = buildMessage(request, response)
        return messageAdapter.toJson(message)
    }

    fun buildMessage(
        request: Request,
        response: Response?
    ): NetworkTrackerRemoteStreamMessage {
        val urlString = request.url.toUrl().toString()
        val method = request.method
        val tag = request.tag()?.toString()
        // The whole request body is written into a fresh buffer and decoded as UTF-8; a request
        // without a body gives an empty string.
        val requestBody = request.body?.let { body -> Buffer().also { body.writeTo(it) }.readUtf8() } ?: ""
        val headers = request.headers.toMap()
        val responseHeaders = response?.headers?.toMap() ?: emptyMap()

        // peekBody copies at most 2048 bytes without consuming the response, so the caller can
        // still read it; without a response the body is empty and code and message are null.
        val responseBody = response?.peekBody(bufferSize.toLong())?.string() ?: ""
        val responseCode = response?.code
        val responseMessage = response?.message

        val responseObject =
            NetworkTrackerRemoteStreamMessageResponse(
                responseHeaders,
                responseBody,
                responseCode,
                responseMessage
            )

        val messageData =
            NetworkTrackerRemoteStreamMessageData(
                urlString,
                method,
                tag,
                requestBody,
                headers,
                responseObject
            )

        val kindValue =
            NetworkTrackerRemoteStreamMessageKind(
                data = messageData
            )

        return NetworkTrackerRemoteStreamMessage(
            sdkKey = sdkKey,
            clientName = appName,
            sessionName = sessionName,
            kind = kindValue
        )
    }

    /**
     * Runs after moshi is set, since property initialisers and init blocks execute in declaration
     * order.
     */
    init {
        messageAdapter = moshi.adapter(NetworkTrackerRemoteStreamMessage::class.java)
    }
}
