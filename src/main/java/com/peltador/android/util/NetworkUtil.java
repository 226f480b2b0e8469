/*
 * Wraps one shared Apache HttpClient behind a lazily created singleton and uses it for plain and
 * authenticated GETs, JSON and text POSTs, a receipt POST, comments API calls and connectivity
 * checks. getInstance runs initClient once, which builds the client and captures the user agent
 * and Wi-Fi manager, so every request method needs getInstance to have run. Most requests first
 * copy a session cookie from SartreTokenStore into the client's cookie store. They then either
 * read a 200 body as UTF-8 text or drain it so the pooled connection is freed. Checked I/O
 * failures are mostly rethrown undeclared via sneakyThrow; other failures become null or false.
 */
package com.peltador.android.util;

import android.content.Context;
import android.database.sqlite.SQLiteDiskIOException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.peltador.android.AppConfig;
import com.peltador.android.activity.comments.Comment;
import com.peltador.android.activity.comments.CommentFilter;
import com.peltador.android.config.ConfigProvider;
import com.peltador.android.config.UrlConfig;
import com.peltador.android.entitlements.EntitlementInfo;
import com.peltador.android.entitlements.EntitlementsManagerNYT;
import com.peltador.android.entitlements.EntitlementsUser;
import com.peltador.android.exception.NoNetworkException;
import com.peltador.android.purchaser.amazon.AmazonEntitlementResponse;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkUtil {

    public static final String LOG_TAG = NetworkUtil.class.getSimpleName();
    /**
     * Created and initialized once by getInstance; the static httpClient and the instance
     * wifiManager are only set through that path.
     */
    private static NetworkUtil instance;

    /**
     * One factory shared by every method here that builds a Jackson parser, except
     * fetchSettingsParser, which makes its own.
     */
    private static final JsonFactory jsonFactory = new JsonFactory();
    /**
     * Static but assigned in initClient, so it is null until getInstance has run once; all cookie
     * and request methods read it.
     */
    private static DefaultHttpClient httpClient;
    private WifiManager wifiManager;
    private final HttpHelper stateHolder = new HttpHelper();
    private static WebSettings webSettings;
    /**
     * Combined WebView user agent, app marker and version name, set by initClient; it stays null
     * before the first getInstance call.
     */
    public static String userAgent;

    /**
     * True for a URL that starts with the landing scheme, or one that carries it as a goto target,
     * such as a redirect whose query holds goto= followed by that scheme.
     */
    public static boolean isNytLandingUrl(String url) {
        return url.startsWith("nytlanding://") || url.contains("goto=nytlanding://");
    }

    /**
     * Maps each comment filter to the cmd value callApi sends; a filter absent from this map gives
     * null, which string concatenation writes as the text null.
     */
    private static final Map<CommentFilter, String> commentFilterPaths;

    static {
        Map<CommentFilter, String> filters = new HashMap<CommentFilter, String>();
        filters.put(CommentFilter.ALL_COMMENTS, "GetCommentsAll");
        filters.put(CommentFilter.TIMES_REPLIES, "GetCommentsNYTReplies");
        filters.put(CommentFilter.TIMES_PICKS, "GetCommentsNYTPicks");
        filters.put(CommentFilter.READER_PICKS, "GetCommentsReadersPicks");
        commentFilterPaths = filters;
    }

    private NetworkUtil() {
    }

    /**
     * Synchronized so concurrent first calls create and initialize only one instance; initClient
     * runs inside the lock, so no caller receives an instance whose client is still unset.
     */
    public static synchronized NetworkUtil getInstance() {
        if (instance == null) {
            instance = new NetworkUtil();
            instance.initClient();
        }

        return instance;
    }

    /**
     * Returns the host part of a URL, or an empty string when the input is null, fails URI parsing
     * (which is logged) or has no host; for example, a relative path like /section/page gives an
     * empty string.
     */
    public String getHost2(String url) {
        String hostname = "";

        URI uri = null;

        if (url == null) {
            return hostname;
        }

        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            Log.e(LOG_TAG, e.getMessage());
        }

        if (uri == null) {
            return hostname;
        }

        hostname = uri.getHost();

        return hostname != null ? hostname : "";
    }

    /**
     * A null URL counts as internal, but a relative or unparsable one has an empty host and so
     * counts as external, because the check only asks whether the host contains the site's domain
     * string.
     */
    public boolean isExternalUrl(String url) {
        if (url == null) {
            return false;
        } else {
            return !getHost2(url).contains("news.example");
        }
    }

    /**
     * Reads the default WebView user agent by constructing WebSettings reflectively with a null
     * WebView, avoiding a full WebView; accessibility is reset in finally even if construction
     * fails.
     */
    private String getUserAgent(Context context) {
        String userAgent;
        try {
            Constructor<WebSettings> constructor = WebSettings.class.getDeclaredConstructor(Context.class, WebView.class);
            constructor.setAccessible(true);
            try {
                WebSettings settings = constructor.newInstance(context, null);
                userAgent = settings.getUserAgentString();
            } finally {
                constructor.setAccessible(false);
            }
        } catch (Exception e) {
            // Any reflection failure falls back to the cached webSettings if one is set, else
            // builds a WebView from the context just to read its settings.
            userAgent = webSettings != null ? webSettings.getUserAgentString() : new WebView(context).getSettings().getUserAgentString();
        }

        return userAgent;
    }

    /**
     * Configures the shared client once: HTTP/1.1 with UTF-8, 10-second connect and read timeouts,
     * 8 KB socket buffers, at most 10 pooled connections per route, and no automatic redirects
     * unless a request turns them back on, as callApi does.
     */
    private void initClient() {
        HttpParams params = new BasicHttpParams();

        // standard http protocol parameters

        // protocol version and charset
        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

        // set the user agent for requests
        userAgent = getUserAgent(AppConfig.getInstance().getContext()) + " NYTR-Android-HandSet" + "/" + AppConfig.getInstance().getVersionName();
        // This depends on AppConfig already holding a context and a version name; the same string
        // is kept in the static userAgent field.
        HttpProtocolParams.setUserAgent(params, userAgent);

        // turn off stale check
        HttpConnectionParams.setStaleCheckingEnabled(params, false);

        // connection timeout
        int connectionTimeoutMillis = 10000;
        HttpConnectionParams.setConnectionTimeout(params, connectionTimeoutMillis);

        // socket timeout
        int socketTimeoutMillis = 10000;
        HttpConnectionParams.setSoTimeout(params, socketTimeoutMillis);

        // socket send buffer size
        int bufferSize = 1024 * 8;
        HttpConnectionParams.setSocketBufferSize(params, bufferSize);

        // max connections per host
        int maxConnections = 10;
        // Requests beyond 10 concurrent connections to one route wait for a pooled connection,
        // which is why responses here are read fully or drained.
        ConnManagerParams.setMaxConnectionsPerRoute(params, new ConnPerRouteBean(maxConnections));

        // redirecting
        HttpClientParams.setRedirecting(params, false);

        // schemes
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

        // use TSCCM for thread safety
        ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(params, schemeRegistry);

        // create a new client with our new connection manager and params
        httpClient = new DefaultHttpClient(cm, params);

        // One HeaderInterceptor instance is registered on both the request and the response side,
        // and NetworkResponseInterceptor receives this instance; all of them see every request
        // made through httpClient.
        HeaderInterceptor interceptor = new HeaderInterceptor();
        httpClient.addRequestInterceptor(interceptor);
        httpClient.addResponseInterceptor(interceptor);
        httpClient.addResponseInterceptor(new NetworkResponseInterceptor(this));

        // Set last; the Wi-Fi signal checks read it.
        wifiManager = (WifiManager) AppConfig.getInstance().getContext().getSystemService(Context.WIFI_SERVICE);
    }


    public int compareVersion(String firstVersion, String secondVersion) {
        String[] firstVerArray = firstVersion.split("\\.");
        String[] secondVerArray = secondVersion.split("\\.");
        int firstVerCount = firstVerArray.length;
        int secondVerCount = secondVerArray.length;
        int maxLength = Math.max(firstVerCount, secondVerCount);
        int firstDigit;
        int secondDigit;
        for (int i = 0; i < maxLength; i++) {
            try {
                if (firstVerCount - 1 >= i) {
                    firstDigit = Integer.parseInt(firstVerArray[i]);
                } else {
                    firstDigit = 0;
                }
                if (secondVerCount - 1 >= i) {
                    secondDigit = Integer.parseInt(secondVerArray[i]);
                } else {
                    secondDigit = 0;
                }
                if (firstDigit > secondDigit) {
                    return 1;
                } else if (firstDigit < secondDigit) {
                    return -1;
                } else {
                    continue;
                }
            } catch (NumberFormatException nfe) {
                // A non-numeric part such as 1.2b stops the loop, so the result is 0 unless an
                // earlier part already differed.
                Log.e(LOG_TAG, "Invalid version passed to compareVersion '" + firstVersion + "' to '" + secondVersion + "'");
                break;
            }
        }
        return 0;
    }

    /**
     * Clears both the client's cookie store and the WebView cookie jar, so the next request
     * carries no session cookie until addAuthCookie sets one again.
     */
    public void clearCookies() {
        httpClient.getCookieStore().clear();
        try {
            CookieManager.getInstance().removeAllCookie();
            CookieSyncManager.getInstance().sync();
        } catch (SQLiteDiskIOException e) {
            // A disk error while flushing the WebView cookies is only logged; the client store is
            // already cleared by then.
            Log.w(LOG_TAG, "could not flush out stale cookie, swallowing exception");
        }
    }

    /**
     * GETs the URI with the session cookie and returns the body as UTF-8 text only for a 200 whose
     * body length is not zero; a length of -1 (unknown, such as a chunked body) still passes and
     * is read.
     */
    public String fetchString(String uri) {
        if (!isNetworkConnected()) {
            // Thrown unchecked through sneakyThrow, so callers get an IOException that the
            // signature does not declare.
            throw sneakyThrow(new IOException("Network unavailable " + uri));
        }

        try {
            HttpGet httpget = new HttpGet(uri);
            addAuthCookie();
            HttpResponse response = execute(httpget);
            if (null != response) {
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    if (entity != null) {
                        if (entity.getContentLength() != 0) {
                            return EntityUtils.toString(entity, HTTP.UTF_8);
                        }
                    }
                } else {
                    // Draining a non-200 body releases the connection back to the pool; the method
                    // then returns null.
                    consumeQuietly(response);
                }
            }
        } catch (IOException e) {
            // Transport failures propagate as IOException; only non-I/O exceptions are logged and
            // mapped to null below.
            throw sneakyThrow(e);
        } catch (Exception e) {
            Log.e(LOG_TAG, "could not get content for uri: " + uri, e);
        }
        return null;
    }


    /**
     * Sends the current session cookie; when SartreTokenStore has none, addCookie adds nothing and
     * any cookie already in the store stays.
     */
    private void addAuthCookie() {
        String nytS = SartreTokenStore.getInstance().getSessionCookie();
        addCookie("NYT-S", nytS);
    }

    /**
     * The leading-dot domain and root path make the cookie match every host under the site's
     * domain and every path; a null key or value is ignored.
     */
    private void addCookie(String key, String value) {
        if (key != null && value != null) {
            final CookieStore cookieStore = httpClient.getCookieStore();
            BasicClientCookie cookie = new BasicClientCookie(key, value);
            cookie.setDomain(".news.example");
            cookie.setPath("/");
            cookieStore.addCookie(cookie);
        }
    }

    /**
     * Like fetchString but also sends the token header and reports a 500 as Error500, letting
     * callers tell a server error apart from other failures, which still give null.
     */
    public String fetchStringStrict(String uri) {
        if (!isNetworkConnected()) {
            throw sneakyThrow(new IOException("Network unavailable"));
        }

        try {
            HttpGet httpget = new HttpGet(uri);
            addAuthCookie();
            httpget.addHeader("X-Nyt-Sartre-Token", SartreTokenStore.getInstance().getToken());
            HttpResponse response = execute(httpget);
            if (null != response) {
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    HttpEntity entity = response.getEntity();
                    if (entity != null) {
                        if (entity.getContentLength() != 0) {
                            try {
                                // An OutOfMemoryError while reading a large body is swallowed and
                                // the method falls through to return null.
                                return EntityUtils.toString(entity, HTTP.UTF_8);
                            } catch (OutOfMemoryError e) {
                            }
                        }
                    }
                } else if (response.getStatusLine().getStatusCode() == HttpStatus.SC_INTERNAL_SERVER_ERROR) {
                    // Drained before throwing so the pooled connection is freed.
                    consumeQuietly(response);
                    throw new Error500();
                } else {
                    consumeQuietly(response);
                }
            }
        } catch (Error500 e) {
            throw sneakyThrow(e);
        } catch (IOException e) {
            throw sneakyThrow(e);
        } catch (Exception e) {
            Log.e(LOG_TAG, "could not get content for uri: " + uri, e);
        }
        return null;
    }

    /**
     * POSTs a JSON payload with the entitlement's two cookies and the token header. It then parses
     * the reply together with the session cookie value the store holds afterward, which reflects
     * any cookie the response set.
     */
    public AmazonEntitlementResponse postAmazonReceipt(String uri, String payload, EntitlementInfo entitlementInfo) {

        if (!isNetworkConnected()) {
            // Offline, this throws NoNetworkException undeclared rather than returning null.
            throw sneakyThrow(new NoNetworkException());
        }

        AmazonEntitlementResponse r = null;
        String json = null;

        try {
            HttpPost post = new HttpPost(uri);

            // no such thing as payload on a get, using post
            addCookie("NYT-S", entitlementInfo.getNytS());
            addCookie("NYT-MPS", entitlementInfo.getNytMps());
            post.setHeader("X-Nyt-Sartre-Token", SartreTokenStore.getInstance().getToken());
            post.setHeader("content-type", "application/json");
            post.setEntity(new StringEntity(payload, HTTP.UTF_8));

            HttpResponse response = null;

            // Remembers the current read timeout, defaulting to 10000 ms if unset, before raising
            // it to 30 seconds for this one POST.
            int timeout = httpClient.getParams().getIntParameter(CoreConnectionPNames.SO_TIMEOUT, 10000);
            try {
                HttpConnectionParams.setSoTimeout(httpClient.getParams(), 30000);
                response = execute(post);
            } finally {
                // Restored in finally so the shared client goes back to its previous timeout even
                // when execute throws.
                HttpConnectionParams.setSoTimeout(httpClient.getParams(), timeout);
            }

            if (null != response) {
                HttpEntity entity = response.getEntity();
                if (entity != null) {
                    // The body is parsed whatever the status code; a missing or empty body leaves
                    // the result null.
                    if (entity.getContentLength() != 0) {
                        json = EntityUtils.toString(entity, HTTP.UTF_8);
                        r = new AmazonEntitlementResponse(jsonFactory.createJsonParser(json), getCookieValue("NYT-S"));
                    }
                }
            }
        } catch (Exception e) {
            // Every failure here, checked or not, reaches the caller through sneakyThrow.
            throw sneakyThrow(e);
        }

        return r;
    }

    /**
     * Returns the value of the first stored cookie with that name on any domain, or null if none
     * matches.
     */
    private String getCookieValue(String cookieName) {
        String value = null;

        final List<Cookie> cookies = httpClient.getCookieStore().getCookies();

        for (Cookie cookie : cookies) {
            if (cookie.getName().equals(cookieName)) {
                value = cookie.getValue();
                break;
            }
        }

        return value;
    }

    /**
     * Drains the body so the connection manager can reuse the connection; a null response or
     * entity does nothing, and a failed drain is only logged.
     */
    private static void consumeQuietly(HttpResponse response) {
        HttpEntity entity = response != null ? response.getEntity() : null;
        if (entity != null) {
            try {
                entity.consumeContent();
            } catch (IOException e) {
                Log.w(LOG_TAG, "could not consume response content", e);
            }
        }
    }

    /**
     * True only for a 200 response whose body exists and has non-zero length; being offline, a
     * missing body and any exception all yield false.
     */
    public boolean postJsonSuccess(String uri, String payload) {

        if (!isNetworkConnected()) {
            return false;
        }

        boolean r = false;

        HttpPost post = new HttpPost(uri);
        addAuthCookie();
        try {
            post.setHeader("X-Nyt-Sartre-Token", SartreTokenStore.getInstance().getToken());
            post.setHeader("content-type", "application/json");
            post.setEntity(new StringEntity(payload));

            HttpResponse response = execute(post);

            HttpEntity entity = response.getEntity();
            if (entity == null) {
                return r;
            }
            long length = entity.getContentLength();
            if (length != 0 && response != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                r = true;
            }
            // Consumed after the check so the connection returns to the pool.
            entity.consumeContent();

        } catch (Exception e) {
        }

        return r;
    }

    /**
     * Returns null when the fetch gives null or only whitespace; otherwise a parser over the
     * untrimmed text.
     */
    public JsonParser fetchJsonParser(String uri) throws IOException {
        final String content = fetchString(uri);
        if (Log.isLoggable(LOG_TAG, Log.DEBUG)) {
            Log.d(LOG_TAG, "HTTP Content Length:" + (content == null ? 0 : content.trim().length()));
        }

        if (content == null || content.trim().length() == 0) {
            return null;
        }

        return jsonFactory.createJsonParser(content);
    }


    /**
     * Connected means an active network exists and reports itself connected; an available but
     * still connecting network counts as offline.
     */
    public boolean isNetworkConnected() {
        final ConnectivityManager cm = (ConnectivityManager) AppConfig.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    /**
     * Single point through which the shared-client requests go, so the registered interceptors see
     * each one.
     */
    public HttpResponse execute(HttpUriRequest httpUriRequest) throws IOException {
        try {

            return httpClient.execute(httpUriRequest);
        } catch (IOException e) {
            throw e;
        }
    }

    public HttpResponse get(String uri) throws IOException {
        return execute(new HttpGet(uri));
    }

    /**
     * Picks a video format key from the larger screen dimension and the connection quality. An
     * unusable connection gives the 2g key. High resolution needs permission from AppConfig, a
     * dimension above 480, and at least one of the two large keys among the candidates.
     */
    public String pickVideoFormat(Context context, HashMap<String, String> candidateTypes) {
        DeviceInfo dinfo = DeviceInfo.getInstance();

        int deviceRes = Math.max(dinfo.getWidth(), dinfo.getHeight());

        if (!isDataConnectionUsable()) {
            return "video_xs_2g_mob";
        } else {

            if (AppConfig.getInstance().isHighResAllowed(isWifiSignalStrong()) &&
                    deviceRes > 480 &&
                    (candidateTypes.containsKey("video_xxxl_hb_mm") || candidateTypes.containsKey("video_xl_bb_mm"))) {

                // Uses the xl key when the dimension is at most 1000 and xl exists, or when xxxl
                // is absent: 1280 with both keys gives xxxl, 800 with both gives xl, 1280 with
                // only xl gives xl.
                if ((deviceRes <= 1000 && candidateTypes.containsKey("video_xl_bb_mm")) || !candidateTypes.containsKey("video_xxxl_hb_mm")) {
                    return "video_xl_bb_mm";
                } else {
                    return "video_xxxl_hb_mm";
                }

            } else {
                return "video_l_3g_mob";
            }
        }
    }

    /**
     * Reports whether an authenticated GET returns 200, draining the body either way; I/O failures
     * and being offline give false.
     */
    public boolean isGetSuccessful(String url) {
        if (!isNetworkConnected()) {
            return false;
        }

        try {
            HttpGet get = new HttpGet(url);
            addAuthCookie();
            Log.d(LOG_TAG, "Requesting: " + get.getURI().getHost() + get.getURI().getPath() + get.getURI().getQuery());
            HttpResponse response = execute(get);

            boolean ok = response != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_OK;
            consumeQuietly(response);
            return ok;

        } catch (IOException e) {
            return false;
        }
    }

    /**
     * POSTs the URLs as plain text, each followed by a newline in set iteration order, so a set of
     * a and b sends a, newline, b, newline; true only on a 200.
     */
    public boolean postTextLines(Set<String> urls, String uri) {
        if (!isNetworkConnected()) {
            return false;
        }

        try {
            HttpPost post = new HttpPost(uri);
            post.setHeader("content-type", "text/plain");
            addAuthCookie();
            StringBuilder sb = new StringBuilder();
            for (String url : urls) {
                sb.append(url).append("\n");
            }
            post.setEntity(new StringEntity(sb.toString()));
            HttpResponse response = execute(post);
            boolean ok = response != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_OK;
            consumeQuietly(response);
            return ok;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Uses a plain HttpURLConnection outside the shared client and its cookie store. Any status
     * outside the 4xx and 5xx classes counts as available: 302 gives class 3 and true, 404 gives 4
     * and false, and any exception gives false.
     */
    public boolean isUrlAvailable(String urlString) {

        boolean r = false;

        try {
            URL url = new URL(urlString);
            URLConnection c = url.openConnection();

            HttpURLConnection httpC = (HttpURLConnection) c;
            int statusType = httpC.getResponseCode() / 100;

            if (statusType != 5 && statusType != 4) {
                r = true;
            }

            httpC.disconnect();

        } catch (Exception e) {
        }

        return r;
    }

    /**
     * Appends method, cmd, the already encoded params and the current milliseconds to the
     * configured base, which must end where a query parameter can start. The timestamp makes each
     * URL distinct, so cached replies are not reused.
     */
    public JsonParser callApi(String method, String cmd, String params) {
        String uri = UrlConfig.getInstance().getCommentsApiUrl() +
                "method=" + method +
                "&cmd=" + cmd +
                "&" + params +
                "&_=" + System.currentTimeMillis();

        HttpGet httpget = new HttpGet(uri);

        HttpParams hParams = new BasicHttpParams();
        // Request-level params turn redirects back on, which initClient disabled for the shared
        // client, for this call only.
        hParams.setParameter("http.protocol.handle-redirects", true);
        httpget.setParams(hParams);

        String content = null;

        try {
            addAuthCookie();

            final HttpResponse response = execute(httpget);
            // A non-200 is drained and gives null; an empty body also gives null without any
            // parsing.
            if (response == null || response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                consumeQuietly(response);
                return null;
            }
            final HttpEntity entity = response.getEntity();
            if (entity == null || entity.getContentLength() == 0) {
                return null;
            }
            content = EntityUtils.toString(entity, HTTP.UTF_8);
        } catch (Exception e) {
            Log.e(NetworkUtil.LOG_TAG, "could not get content for uri: " + uri, e);
        }

        // A failed request leaves content null, and any parse failure is logged and mapped to
        // null.
        try {
            return jsonFactory.createJsonParser(content);
        } catch (Exception e) {
            Log.e(NetworkUtil.LOG_TAG, "could not parse json: " + content, e);
        }

        return null;
    }

    /**
     * Fetches the settings page, lets HtmlCleaner strip the markup, and parses the JSON that
     * starts at the first opening brace of the remaining text; a null fetch raises IOException,
     * and text with no brace makes substring throw.
     */
    public JsonParser fetchSettingsParser() throws IOException {

        org.htmlcleaner.HtmlCleaner cleaner = new org.htmlcleaner.HtmlCleaner();
        String settings = NetworkUtil.getInstance().fetchString(UrlConfig.getInstance().getSettingsUrl());
        if (settings == null) {
            throw new IOException("Settings unavailable");
        }
        String json = cleaner.clean(settings).getText().toString();

        json = json.substring(json.indexOf("{"));

        JsonFactory factory = new JsonFactory();
        return factory.createJsonParser(json);
    }

    /**
     * Asks for newest-first comments from startIndex under the filter's cmd.
     */
    public JsonParser getComments(String articleId, int startIndex, CommentFilter commentFilter) {
        String params = "path=" + Uri.encode(articleId) + "&offset=" + startIndex + "&sort=newest";
        return callApi("get", commentFilterPaths.get(commentFilter), params);
    }

    public JsonParser getCommentByPermId(String articleId, int permId, int offset) {
        String params = "path=" + Uri.encode(articleId) + "&permID=" + permId;
        return callApi("get", "GetCommentByPermid", params);
    }

    /**
     * Sends the comment as JSON inside the postdata query parameter; the path value is URI-encoded
     * before the whole JSON string is encoded again.
     */
    public JsonParser postComment(String comment, String articleId, String displayName, String geoLocation, String assetTaxonomy, int replyTo) {
        articleId = Uri.encode(articleId);

        JSONObject postData = new JSONObject();
        try {

            postData.put("userID", EntitlementsUser.getInstance().getUserId());
            postData.put("userEmail", EntitlementsUser.getInstance().getEmail());
            postData.put("userDisplayName", displayName);
            postData.put("userLocation", geoLocation);
            postData.put("path", articleId);
            postData.put("commentBody", comment);
            postData.put("commentTitle", "n/a");
            if (assetTaxonomy != null) {
                postData.put("assetTaxonomy", assetTaxonomy);
            }
            // A replyTo of 0 marks a top-level comment; any other value marks a reply, and
            // parentID carries it either way.
            postData.put("commentType", replyTo == 0 ? Comment.CommentType.COMMENT.getValue() : Comment.CommentType.USER_REPLY.getValue());
            postData.put("parentID", replyTo);
            String url = UrlConfig.getInstance().getTimesPeopleUrl();
            url += EntitlementsUser.getInstance().getUserId() + "/settings.html";
            postData.put("timespeoplegetstart", url);
        } catch (JSONException ex) {
        }
        // A JSONException leaves only the fields put before it, and the request is still sent.
        String params = "postdata=" + Uri.encode(postData.toString());
        return callApi("post", "PostComment", params);
    }

    /**
     * Recommends or unrecommends one comment, sending the flag as the string 1 or 0.
     */
    public JsonParser postRecommend(String articleId, int commentSeq, int parentId, boolean isRecommend) {
        articleId = Uri.encode(articleId);

        JSONObject postData = new JSONObject();
        try {
            postData.put("userID", EntitlementsUser.getInstance().getUserId());
            postData.put("userEmail", EntitlementsUser.getInstance().getEmail());
            postData.put("path", articleId);
            postData.put("commentTitle", "n/a");
            postData.put("commentSequence", commentSeq);
            postData.put("parentID", parentId);
            postData.put("recommend", isRecommend ? "1" : "0");
        } catch (JSONException ex) {
        }
        String params = "postdata=" + Uri.encode(postData.toString());
        return callApi("post", "PostRecommend", params);
    }

    /**
     * Flags a comment by its sequence with the given labels, sent as postdata like the other
     * comment posts.
     */
    public JsonParser flagComment(String articleId, int commentSequence, String commentLabels) {
        articleId = Uri.encode(articleId);

        JSONObject postData = new JSONObject();
        try {
            postData.put("path", articleId);
            postData.put("commentID", commentSequence);
            postData.put("userID", EntitlementsUser.getInstance().getUserId());
            postData.put("commentLabels", commentLabels);
        } catch (JSONException e) {
        }
        String params = "postdata=" + Uri.encode(postData.toString());
        return callApi("post", "FlagComment", params);
    }

    public JsonParser getCommentSummary(String articleId) {
        return callApi("get", "GetCommentSummary", "path=" + Uri.encode(articleId));
    }

    /**
     * Returns the entity of an unauthenticated GET without checking the status code; the caller
     * must read or consume it to free the connection.
     */
    public HttpEntity getEntity2(final String urlString) throws IOException {
        return get(urlString).getEntity();
    }

    /**
     * BufferedHttpEntity copies a non-repeatable body into memory, so the returned stream does not
     * read from the connection.
     */
    public InputStream getContent2(HttpEntity entity) throws IOException {
        return new BufferedHttpEntity(entity).getContent();
    }

    /**
     * True only on a connected Wi-Fi network whose RSSI maps to level 1 or higher out of levels 0
     * to 3; weaker Wi-Fi and any non-Wi-Fi network give false.
     */
    public boolean isWifiSignalStrong() {

        final ConnectivityManager cm = (ConnectivityManager) AppConfig.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();

        if (info != null && info.isAvailable() && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI) {

            int signalStrength = wifiManager.getConnectionInfo().getRssi();
            int numOfLevels = 4;

            return WifiManager.calculateSignalLevel(signalStrength, numOfLevels) > 0;

        } else {
            return false;
        }
    }

    /**
     * Usable means an available network that is not Wi-Fi at signal level 0 of 4 and not an EDGE
     * or 1xRTT mobile subtype; unlike isNetworkConnected, this does not check isConnected.
     */
    public boolean isDataConnectionUsable() {
        final ConnectivityManager cm = (ConnectivityManager) AppConfig.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();

        if (info == null || !info.isAvailable()) {
            return false;
        } else {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                int signalStrength = wifiManager.getConnectionInfo().getRssi();
                int numOfLevels = 4;
                if (WifiManager.calculateSignalLevel(signalStrength, numOfLevels) <= 0) {
                    return false;
                }
            }
            if (info.getSubtype() == TelephonyManager.NETWORK_TYPE_EDGE || info.getSubtype() == TelephonyManager.NETWORK_TYPE_1xRTT) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Throws MalformedURLException for an unparsable string before any network check.
     */
    public InputStream openUrlStream(String asString) throws MalformedURLException {
        URL url = new URL(asString);
        return openStream(url);
    }

    /**
     * Uses a separate TimeoutHttpClient with 30-second connect and read timeouts instead of the
     * shared client, and buffers the whole body in memory before returning it.
     */
    public InputStream openStream(URL url) {
        if (!isNetworkConnected()) {
            throw sneakyThrow(new IOException("Network unavailable " + url));
        }

        try {
            HttpGet request = new HttpGet(url.toURI());

            HttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setSoTimeout(httpParams, 30000);
            HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
            HttpClient httpClient = new TimeoutHttpClient(httpParams);

            HttpResponse response = null;

            try {
                response = httpClient.execute(request);
            } catch (ClientProtocolException e) {
                // Each failure is rethrown as the same type with only the URL as its message, and
                // the original exception is not attached as a cause.
                throw new ClientProtocolException(url.toString());
            } catch (UnknownHostException e) {
                throw new UnknownHostException(url.toString());
            } catch (IOException e) {
                throw new IOException(url.toString());
            }

            final HttpEntity entity = response.getEntity();
            final HttpEntity bufEntity = new BufferedHttpEntity(entity);
            final InputStream bufIn = bufEntity.getContent();


            return bufIn;
        } catch (Exception e) {
            // Offline and request failures both reach the caller as undeclared exceptions.
            throw sneakyThrow(e);
        }
    }

    /**
     * Delegates to the entitlements manager built from the current config.
     */
    public void refreshEntitlements() {
        EntitlementsManagerNYT manager = EntitlementsManagerNYT
                .getInstance(ConfigProvider.getConfig());
        manager.fetchEntitlements();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates
        // unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(e)
        // to end a code path.
        throw (T) thrown;
    }
}
