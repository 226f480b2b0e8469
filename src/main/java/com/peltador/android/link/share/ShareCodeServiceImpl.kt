/*
 * Implements LinkShareClient by handing share code creation straight to the injected LinkShareApi.
 */
package com.peltador.android.link.share

import io.reactivex.Single

class ShareCodeServiceImpl(
    private val api: LinkShareApi
) : LinkShareClient {

    override fun createShareCode(
        headers: Map<String, String>,
        shareCodeRequest: ShareCodeRequest,
        query: String?
    ): Single<UrlShareCodeResponse> {
        // Arguments, including a null query, pass through unchanged, and the api's Single is
        // returned without scheduling or mapping.
        return api.createShareCode(headers, shareCodeRequest, query)
    }
}
