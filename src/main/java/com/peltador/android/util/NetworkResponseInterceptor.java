package com.peltador.android.util;

import com.peltador.android.AppConfig;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.HttpStatus;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

/**
 * A 401 answer means the server no longer accepts the session: the entitlements are fetched again,
 * which renews or clears the kept token. The entitlements ping's own 401 is left to the ping, so a
 * refused ping does not start another one.
 */
public class NetworkResponseInterceptor implements HttpResponseInterceptor {

    private final NetworkUtil networkUtil;

    public NetworkResponseInterceptor(NetworkUtil networkUtil) {
        this.networkUtil = networkUtil;
    }

    @Override
    public void process(HttpResponse response, HttpContext context) {
        if (response.getStatusLine().getStatusCode() != HttpStatus.SC_UNAUTHORIZED) {
            return;
        }
        Object request = context.getAttribute(ExecutionContext.HTTP_REQUEST);
        String entitlementsUrl = AppConfig.getInstance().getEntitlementsUrl();
        if (request instanceof HttpRequest && entitlementsUrl != null
                && entitlementsUrl.endsWith(((HttpRequest) request).getRequestLine().getUri())) {
            return;
        }
        networkUtil.refreshEntitlements();
    }
}
