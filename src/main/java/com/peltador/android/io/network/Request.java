/*
 * Builds immutable HTTP requests on top of OkHttp's request builder and can render a finished
 * request as readable text. The Builder forwards each setting to the OkHttp builder and keeps its
 * own copy of the URL string so query parameters can be appended later; build hands the
 * accumulated OkHttp builder to the Request constructor, after which only getters remain.
 */
package com.peltador.android.io.network;

import com.peltador.android.io.network.ex.NetworkingException;
import com.squareup.okhttp.CacheControl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Request {
    private static final Logger logger = LoggerFactory.getLogger(Request.class);
    private final com.squareup.okhttp.Request requestValue;

    public static class Builder {
        com.squareup.okhttp.Request.Builder builderValue = new com.squareup.okhttp.Request.Builder();
        /**
         * Null after the no-argument constructor until url is called; addQueryStringParam depends
         * on it and silently does nothing while it is null.
         */
        String urlString;

        public Builder(String url) {
            this.builderValue.url(url);
            this.urlString = url;
        }

        public Builder() {
        }

        public Builder addHeader(String name, String value) {
            this.builderValue.addHeader(name, value);
            return this;
        }

        public Builder addHeaders(Map<String, List<String>> map) {
            for (Map.Entry<String, List<String>> hdr : map.entrySet()) {
                // Each value in a header's list is added as its own header line; a key mapped to a
                // null list throws NullPointerException.
                for (String val : map.get(hdr.getKey())) {
                    this.builderValue.addHeader(hdr.getKey(), val);
                }
            }
            return this;
        }

        public void addQueryStringParam(String name, String value) throws UnsupportedEncodingException {
            if (this.urlString != null) {
                String connector;
                // Any '?' in the URL means a query already exists, so later parameters are joined
                // with '&'.
                if (this.urlString.contains("?")) {
                    connector = "&";
                } else {
                    connector = "?";
                }
                this.urlString += connector + name + "=" + URLEncoder.encode(value, "UTF-8");
                this.builderValue.url(this.urlString);
            }
        }

        public Request build() {
            return new Request(this);
        }

        public Builder forceNetwork() {
            this.builderValue.cacheControl(CacheControl.FORCE_NETWORK);
            return this;
        }

        private static String methodName(Method method) {
            // Enum names match HTTP verbs except OPTION, which has to be sent as OPTIONS.
            return method == Method.OPTION ? "OPTIONS" : method.name();
        }

        public Builder method(Method method) {
            // Sets no body, so OkHttp rejects methods that require one, such as POST or PUT.
            this.builderValue.method(methodName(method), null);
            return this;
        }

        public Builder method(Method method, String requestBody) {
            // Sends the string with content type text/plain.
            this.builderValue.method(methodName(method), RequestBody.create(MediaType.parse(RequestType.TEXT.toString() + "/" + RequestSubType.PLAIN.toString()), requestBody));
            return this;
        }

        public Builder method(Method method, String requestBody, RequestType requestType, RequestSubType requestSubType) {
            this.builderValue.method(methodName(method), RequestBody.create(MediaType.parse(requestType.toString() + "/" + requestSubType.toString()), requestBody));
            return this;
        }

        /**
         * Takes the verb as a raw string, so it reaches OkHttp without the OPTION mapping.
         */
        public Builder method(String method, byte[] requestBody, RequestType requestType, RequestSubType requestSubType) {
            this.builderValue.method(method, RequestBody.create(MediaType.parse(requestType.toString() + "/" + requestSubType.toString()), requestBody));
            return this;
        }

        public Builder setCookie(String cookie) {
            // Adds rather than replaces, so calling it twice sends two Cookie headers.
            this.builderValue.addHeader("Cookie", cookie);
            return this;
        }

        public Builder setCookies(Map<String, String> cookies, boolean encodeValues) {
            StringBuilder cookiesString = new StringBuilder(64);
            boolean first = true;
            // Pairs are joined with ';' and no space, in map iteration order: {a=1, b="x y"} with
            // encoding gives "a=1;b=x+y".
            for (Map.Entry<String, String> kvp : cookies.entrySet()) {
                if (first) {
                    first = false;
                } else {
                    cookiesString.append(';');
                }
                String cookieVal = kvp.getValue();
                if (encodeValues) {
                    try {
                        cookieVal = URLEncoder.encode(kvp.getValue(), com.google.common.base.Charsets.UTF_8.name());
                    } catch (UnsupportedEncodingException e) {
                        // On failure the value is logged and sent unencoded.
                        logger.error(e.getMessage(), e);
                    }
                }
                cookiesString.append(kvp.getKey());
                cookiesString.append('=');
                cookiesString.append(cookieVal);
            }
            return setCookie(cookiesString.toString());
        }

        public Builder setHeader(String name, String value) {
            // Adds like addHeader, so an existing header of the same name is kept alongside the
            // new one.
            this.builderValue.addHeader(name, value);
            return this;
        }

        public Builder tag(Object tag) {
            this.builderValue.tag(tag);
            return this;
        }

        public Builder url(String url) {
            try {
                this.builderValue.url(url);
                this.urlString = url;
                return this;
            } catch (IllegalArgumentException e) {
                // OkHttp's IllegalArgumentException for an unparseable URL is rethrown as
                // NetworkingException, and urlString keeps its previous value because it is
                // assigned only after the URL is accepted.
                throw new NetworkingException("garbage url", e);
            }
        }

        public Builder url(URL url) {
            this.builderValue.url(url);
            this.urlString = url.toString();
            return this;
        }
    }

    public enum Method {
        POST,
        DELETE,
        HEAD,
        PUT,
        OPTION,
        GET
    }

    public enum RequestSubType {
        PLAIN("plain"),
        PNG("png"),
        MPEG("mpeg"),
        MP4("mp4"),
        XML("xml"),
        X_WWW_FORM_URLENCODED("x-www-form-urlencoded");
        
        /**
         * Text used as the MIME subtype after the slash in the Builder's content types.
         */
        private final String name;

        private RequestSubType(String name) {
            this.name = name;
        }

        public String toString() {
            return this.name;
        }
    }

    public enum RequestType {
        TEXT("text"),
        IMAGE("image"),
        AUDIO("audio"),
        VIDEO("video"),
        APPLICATION("application");
        
        /**
         * Text used as the MIME type before the slash.
         */
        private final String name;

        private RequestType(String name) {
            this.name = name;
        }

        public String toString() {
            return this.name;
        }
    }

    protected Request(Builder builder) {
        // OkHttp throws if no URL was set on the builder.
        this.requestValue = builder.builderValue.build();
    }

    private String getBodyForFormattedRequest() {
        String requestBody = null;
        okio.Buffer bodyString = new okio.Buffer();
        // Without a body the result is the empty string; if writing the body throws IOException,
        // the placeholder text is returned instead.
        if (this.requestValue.body() != null) {
            requestBody = "exception writing body";
            try {
                this.requestValue.body().writeTo(bodyString);
                // Decodes with the platform default charset, not the charset in the body's content
                // type.
                requestBody = bodyString.readString(Charset.defaultCharset());
            } catch (IOException e) {
            }
        }
        if (requestBody == null) {
            return "";
        }
        return requestBody;
    }

    private String getHeadersForFormattedRequest() {
        StringBuilder allHeaders = new StringBuilder();
        for (String name : this.requestValue.headers().names()) {
            // One line per distinct name; header(name) gives a single value, so repeated headers
            // show only one of them.
            allHeaders.append(name + ": " + this.requestValue.header(name) + "\n");
        }
        // The blank line separating headers from the body is added only when there are headers.
        if (allHeaders.length() > 0) {
            allHeaders.append("\n");
        }
        return allHeaders.toString();
    }

    public String getFormattedRequest() {
        return this.requestValue.method() + " " + this.requestValue.urlString() + "\n" + getHeadersForFormattedRequest() + getBodyForFormattedRequest() + "\n";
    }

    com.squareup.okhttp.Request getOkHttpRequest() {
        return this.requestValue;
    }

    public String getUrlString() {
        return this.requestValue.urlString();
    }
}
