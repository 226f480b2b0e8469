/*
 * Requests a share code by sending caller-supplied headers, a request body and a page-view cookie,
 * and emits the UrlShareCodeResponse once as a Single.
 */
package com.peltador.android.link.share;

import io.reactivex.Single;

import java.util.Map;

public interface LinkShareClient {
    Single<UrlShareCodeResponse> createShareCode(Map<String, String> headers,
                                                 ShareCodeRequest shareCodeRequest,
                                                 String pageViewCookie);
}
