/*
 * Signals a rejected samizdat fetch. Its message combines the requested feed string, the HTTP
 * status code and the body's content subtype, or "missing subtype" when the body or its content
 * type is absent.
 */
package com.peltador.android.internal.cms.networking

import com.peltador.android.internal.auth.graphql.APIException
import retrofit2.Response
import okio.BufferedSource

class SamizdatResponseException(
    feedType: String,
    private val response: Response<BufferedSource>,
) : APIException(
    "failed to fetch %s from samizdat, server returned a %s status and %s",
    feedType,
    response.code(),
    response.contentSubtype(),
) {

    companion object {

        private fun Response<*>.contentSubtype(): String =
            raw().body?.contentType()?.subtype ?: "missing subtype"
    }
}
