package com.peltador.android.internal.auth.signing.samizdat.auth;

/**
 * SamizdatRequestSigner create a encoded signature of a request, using the request
 * url as well as the request time
 */
public interface SamizdatRequestSigner {
  /**
   * sign will create a signature of the request uri together with the request timestamp.
   * @param requestUri request uri
   * @param requestTS request timestamp
   * @return the signature
   */
  String sign(String requestUri, long requestTS);
}
