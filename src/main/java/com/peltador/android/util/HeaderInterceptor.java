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

/**
 * Asks for gzip-compressed bodies on every request and unpacks a gzip-encoded response body, so
 * readers of the entity always get plain content.
 */
public class HeaderInterceptor implements HttpRequestInterceptor, HttpResponseInterceptor {

    private static final String ACCEPT_ENCODING = "Accept-Encoding";
    private static final String GZIP = "gzip";

    @Override
    public void process(HttpRequest request, HttpContext context) {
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
        for (HeaderElement element : encoding.getElements()) {
            if (GZIP.equalsIgnoreCase(element.getName())) {
                response.setEntity(new GzipDecompressingEntity(entity));
                return;
            }
        }
    }
}
