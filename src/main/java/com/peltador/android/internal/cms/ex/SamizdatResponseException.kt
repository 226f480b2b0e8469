/*
 * Builds an APIException message from the feed type, the HTTP status code and the response body's
 * media subtype.
 */
package com.peltador.android.internal.cms.ex

import com.peltador.android.internal.auth.signing.APIException
import retrofit2.Response
import okhttp3.ResponseBody

class SamizdatResponseException(feedType: String, private val response: Response<ResponseBody>) : APIException(
    "failed to fetch %s from samizdat, server returned a %s status and %s",
    feedType,
    response.code(),
    response.contentSubtype()
) {
    companion object {
        /**
         * Falls back to "missing subtype" when the raw body or its content type is null. An
         * application/json body gives json.
         */
        private fun Response<ResponseBody>.contentSubtype() = raw().body?.contentType()?.subtype ?: "missing subtype"
    }
}
