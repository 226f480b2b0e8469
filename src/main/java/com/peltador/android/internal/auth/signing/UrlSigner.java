/*
 * Turns a URL, a time value and optional extra query parameters into a signed URL string.
 */
package com.peltador.android.internal.auth.signing;

import java.net.MalformedURLException;

public interface UrlSigner {
  String signUrl(String url, long timeSinceEpoch, String... queryParams)
      throws MalformedURLException;
}
