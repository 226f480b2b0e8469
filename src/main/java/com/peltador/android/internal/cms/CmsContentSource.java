/*
 * Fetches a URL asynchronously, resuming the Kotlin continuation with a CmsResult wrapping the
 * body source.
 */
package com.peltador.android.internal.cms;

import kotlin.coroutines.Continuation;

import okio.BufferedSource;

public interface CmsContentSource {
    Object fetch(String url, Continuation<? super CmsResult<BufferedSource>> continuation);
}
