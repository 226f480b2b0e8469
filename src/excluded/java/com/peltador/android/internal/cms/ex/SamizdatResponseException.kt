package com.peltador.android.internal.cms.ex

import com.peltador.android.internal.auth.signing.APIException
import retrofit2.Response
import unnamed.hd0

class SamizdatResponseException(feedType: String, private val response: Response<hd0>) : APIException(
    "failed to fetch %s from samizdat, server returned a %s status and %s",
    feedType,
    response.code(),
    response.contentSubtype()
) {
    companion object {
        /**
         * Falls back to "missing subtype" when the raw body or its content type is absent, so the
         * message always gets three values.
         */
        private fun Response<hd0>.contentSubtype() = raw().body?.contentType()?.subtype ?: "missing subtype"
    }
}
