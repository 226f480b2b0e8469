/*
 * Holds an HTTP request in final fields: the URL, a header multimap in which one name can map to
 * several values, the method, the raw body bytes, and the connect and read timeouts. Callers get
 * an instance from builder(url), which hands the URL string to a RequestBuilder.
 */
package com.peltador.android.network;

import com.google.common.collect.ImmutableMultimap;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Request {
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("EEE, dd MMM yyyyy HH:mm:ss z", Locale.US);
    private final URL url;
    private final ImmutableMultimap<String, String> headers;
    private final Method method;
    private final byte[] body;
    private final int connectTimeout;
    private final int readTimeout;

    /**
     * Package-private, so only code in this package, such as the builder, can call it; the body
     * array is stored and returned as given.
     */
    Request(URL url, ImmutableMultimap<String, String> headers, Method method, byte[] body, int connectTimeout, int readTimeout) {
        this.url = url;
        this.headers = headers;
        this.method = method;
        this.body = body;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    public byte[] getBody() {
        return body;
    }

    public URL getUrl() {
        return url;
    }

    public ImmutableMultimap<String, String> getHeaders() {
        return headers;
    }

    public Method getMethod() {
        return method;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public static RequestBuilder builder(String url) {
        return new RequestBuilder(url);
    }

    /**
     * The HTTP verbs a Request can use; getMethod returns one of these.
     */
    public enum Method {
        POST,
        DELETE,
        HEAD,
        PUT,
        OPTION,
        GET
    }
}
