/*
 * Adds gzip negotiation to two HTTP stacks. The Apache request hook asks for gzip only when the
 * caller has not chosen an encoding, and the Apache response hook swaps in a decompressing entity.
 * The OkHttp intercept does both around chain.proceed and rebuilds the response.
 */
package com.peltador.android.util;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.client.entity.GzipDecompressingEntity;
import org.apache.http.protocol.HttpContext;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.GzipSource;
import okio.Okio;

/**
 * Asks for gzip-compressed bodies on every request and unpacks a gzip-encoded response body, so
 * readers of the entity always get plain content. The same for OkHttp calls (the second interceptor of
 * unnamed.InterceptorChain): a gzip body is unpacked and its encoding and length headers dropped.
 */
public class HeaderInterceptor implements HttpRequestInterceptor, HttpResponseInterceptor, Interceptor {

    private static final String ACCEPT_ENCODING = "Accept-Encoding";
    private static final String GZIP = "gzip";

    @Override
    public void process(HttpRequest request, HttpContext context) {
        // A caller's own Accept-Encoding header, even one that leaves out gzip, is kept unchanged.
        if (!request.containsHeader(ACCEPT_ENCODING)) {
            request.addHeader(ACCEPT_ENCODING, GZIP);
        }
    }

    @Override
    public void process(HttpResponse response, HttpContext context) {
        HttpEntity entity = response.getEntity();
        if (entity == null) {
            return;
        }
        Header encoding = entity.getContentEncoding();
        if (encoding == null) {
            return;
        }
        // The header may list several codings. A match on any of them wraps the entity, and the
        // return stops it being wrapped twice.
        for (HeaderElement element : encoding.getElements()) {
            if (GZIP.equalsIgnoreCase(element.getName())) {
                response.setEntity(new GzipDecompressingEntity(entity));
                return;
            }
        }
    }

    @Override
    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header(ACCEPT_ENCODING) == null) {
            request = request.newBuilder().header(ACCEPT_ENCODING, GZIP).build();
        }
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        // Here only a whole header value of gzip matches, unlike the per-element check of the
        // Apache path. A missing header gives null, which fails the match and leaves the response
        // as it came.
        if (body == null || !GZIP.equalsIgnoreCase(response.header("Content-Encoding"))) {
            return response;
        }
        // A length of -1 marks the size as unknown, since the compressed length no longer fits the
        // inflated bytes.
        ResponseBody unpacked = ResponseBody.create(body.contentType(), -1L,
                Okio.buffer(new GzipSource(body.source())));
        // Both headers described the compressed bytes, so keeping them would mislead later
        // readers.
        return response.newBuilder()
                .removeHeader("Content-Encoding")
                .removeHeader("Content-Length")
                .body(unpacked)
                .build();
    }
}
