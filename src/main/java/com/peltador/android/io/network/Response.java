/*
 * Holds a fully read HTTP response: status code, success flag, media type and subtype, an
 * immutable copy of the headers, and the body as a string, all captured in the constructor. The
 * body is read eagerly through populateBody, so later reads come from the stored string rather
 * than the OkHttp body. Cookies are parsed lazily from the Set-Cookie headers on the first
 * getCookies call, then cached behind a compare-and-set guard. getFormattedResponse renders the
 * status, headers and body as plain text.
 */
package com.peltador.android.io.network;

import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.SetMultimap;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Response {
  private static final Logger logger = LoggerFactory.getLogger(Response.class);

  private static final String SET_COOKIE = "Set-Cookie";

  // place holder for cookieMap
  private static final ImmutableMap<String, String> placeholderCookieMap = ImmutableMap.of();

  /**
   * The network-level response that notModified consults; it can be null.
   */
  private final com.squareup.okhttp.Response networkResponse;
  protected final String url;
  private final int statusCode;
  private final ImmutableMultimap<String, String> headers;
  // cookie parsing
  private final AtomicReference<ImmutableMap<String, String>> cookies = new AtomicReference<>();
  private final String type;
  private final String subType;
  private final boolean success;
  private String bodyString;

  Response(final com.squareup.okhttp.Response response) throws IOException {
    this.statusCode = response.code();
    this.networkResponse = response.networkResponse();
    this.url = response.request().urlString();

    // mediaType is null when there is no body or no Content-Type, which leaves both type and
    // subType null.
    final MediaType mediaType = response.body() == null ?
      null : response.body().contentType();
    this.type = mediaType == null ? null : mediaType.type();
    this.subType = mediaType == null ? null : mediaType.subtype();

    // url is assigned before this call so that a body-read failure message can name it.
    populateBody(response);

    final Headers source = response.headers();
    this.headers = extractHeaders(source);
    // isSuccessful is true only for codes 200 through 299.
    this.success = response.isSuccessful();
  }

  /**
   * Keeps one value per cookie name: cookies are grouped by name, the one with the longest path
   * wins, and its value is URL-decoded as UTF-8. For example, lines id=a; Path=/ and id=b;
   * Path=/app both name id, and b wins because /app is longer than /.
   */
  private ImmutableMap<String, String> extractCookies(final ImmutableCollection<String> cookieStrings) {
    // A set multimap, so cookies that are equal under HttpCookie.equals collapse into one entry
    // before the duplicate check.
    final SetMultimap<String, HttpCookie> byName = HashMultimap.create();

    for (final String line : cookieStrings) {
      try {
        for (final HttpCookie cookie : HttpCookie.parse(line)) {
          byName.put(cookie.getName(), cookie);
        }
      } catch (final IllegalArgumentException e) {
        // An unparseable line is logged and skipped, and the remaining lines still contribute
        // cookies.
        logger.warn("unable to parse response cookie header '{}'", line);
      }
    }

    final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();

    for (final Map.Entry<String, Collection<HttpCookie>> entry : byName.asMap().entrySet()) {
      final String key = entry.getKey();
      final int entries = entry.getValue().size();

      // This only warns; duplicates are still resolved below rather than rejected.
      if (entries > 1) {
        logger.warn(
          "multiple cookies named '{}' returned from {}: {}",
          key, url, Joiner.on("\n").join(cookieStrings));
      }

      // Ties among equal path lengths are decided by the set's iteration order, which is
      // unspecified.
      final HttpCookie chosen = Collections.max(entry.getValue(), new Comparator<HttpCookie>() {
        /**
         * Chooses the cookie with the longest path length to be kept.
         */
        @Override
        public int compare(final HttpCookie c1, final HttpCookie c2) {
          // A missing path counts as length 0, so any cookie with a non-empty path beats one
          // without a path.
          final int length1 = c1.getPath() == null ? 0 : c1.getPath().length();
          final int length2 = c2.getPath() == null ? 0 : c2.getPath().length();

          return length1 < length2 ? -1 : (length1 == length2 ? 0 : 1);
        }
      });
      final String chosenValue = chosen.getValue();
      try {
        // Decoding turns %XX escapes and + into characters, so a%20b+c becomes a b c.
        builder.put(key, URLDecoder.decode(chosenValue, com.google.common.base.Charsets.UTF_8.name()));
      } catch (final UnsupportedEncodingException | IllegalArgumentException e) {
        // A value that fails to decode drops that cookie name from the result entirely.
        logger.warn("unable to decode response cookie string '{}'", chosenValue);
      }
    }

    return builder.build();
  }

  /**
   * Copies every header name with all of its values, so repeated headers such as several
   * Set-Cookie lines are all kept.
   */
  private static ImmutableMultimap<String, String> extractHeaders(final Headers headers) {
    final ImmutableMultimap.Builder<String, String> builder = new ImmutableMultimap.Builder<>();
    for (final String name : headers.names()) {
      builder.putAll(name, headers.values(name));
    }
    return builder.build();
  }

  private String getHeadersForFormattedResponse() {
    final StringBuilder headerBuilder = new StringBuilder();
    // Writes one name: value line per value, so a header with two values yields two lines.
    for (final String key : this.headers.keySet())
      for (final String header : this.headers.get(key))
        headerBuilder.append(key + ": " + header + "\n");
    // A blank line separates the headers from the body, but only when there is at least one
    // header.
    if (headerBuilder.length() > 0)
      headerBuilder.append("\n");
    return headerBuilder.toString();
  }

  public byte[] getBodyAsByteArray() {
    // Re-encodes the stored string as UTF-8, so the result matches the wire bytes only when the
    // body was UTF-8.
    return this.bodyString.getBytes(StandardCharsets.UTF_8);
  }

  public String getBodyAsString() {
    return this.bodyString;
  }

  public Map<String, String> getCookies() {
    // Swapping null for the placeholder claims the parse; a caller that still sees the placeholder
    // parses the Set-Cookie headers itself.
    if (cookies.compareAndSet(null, placeholderCookieMap)) {
      // winner of race! go ahead and compute
      cookies.compareAndSet(placeholderCookieMap, extractCookies(headers.get(SET_COOKIE)));
    }
    final ImmutableMap<String, String> current = cookies.get();
    // Compared by identity: the placeholder means another thread is still parsing, so this caller
    // parses its own copy rather than waiting.
    return current == placeholderCookieMap ? extractCookies(headers.get(SET_COOKIE)) : current;
  }

  public String getFormattedResponse() {
    // For status 200 with a single header Content-Type: text/plain and body ok, this yields 200,
    // the header line, a blank line, ok, and a final newline.
    return statusCode + "\n" +
      getHeadersForFormattedResponse() +
      (this.bodyString == null ? "" : bodyString) + "\n";
  }

  public ImmutableMultimap<String, String> getHeaders() {
    return this.headers;
  }

  public int getStatusCode() {
    return this.statusCode;
  }

  public String getSubType() {
    return subType;
  }

  public String getType() {
    return type;
  }

  public boolean isSuccess() {
    return success;
  }

  /**
   * Returns true if there was no network response or the server answered 304 Not Modified.
   */
  public boolean notModified() {
    // networkResponse is null when OkHttp answered without the network, such as from its cache.
    return networkResponse == null || networkResponse.code() == HttpURLConnection.HTTP_NOT_MODIFIED;
  }

  void populateBody(final com.squareup.okhttp.Response response) throws IOException {
    try {
      // body().string() reads the whole body into memory and consumes the OkHttp body, so this
      // works only once per response.
      this.bodyString = response.body().string();
    } catch (Error e) {
      // Any Error while reading, such as running out of memory on a large body, is rethrown as an
      // IOException naming the URL, so RequestTask reports it through onError.
      throw new IOException(
        "unable to read response body from " + url,
        e);
    }
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
      .add("url", url)
      .toString();
  }
}
