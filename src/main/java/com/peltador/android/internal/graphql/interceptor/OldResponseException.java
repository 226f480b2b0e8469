package com.peltador.android.internal.graphql.interceptor;

import java.io.IOException;

/**
 * Occurs if the Last-Modified header value of a response is older than the If-Modified-Since header
 * of the most recent request issued for the same operation.
 */
public final class OldResponseException extends IOException {
  public OldResponseException(
          final String operationName,
          final String ifModifiedSince,
          final String lastModified) {
    // For example, arguments ("Feed", "A", "B") give "Response Last-Modified=B is older than the
    // If-Modified-Since=A of the most recent request for operation=Feed."
    super("Response Last-Modified=" + lastModified + " is older than the "
            + "If-Modified-Since=" + ifModifiedSince + " of the most recent request "
            + "for operation=" + operationName + ".");
  }
}
