package com.peltador.android.internal.graphql.exceptions;

import java.io.IOException;

/**
 * A failed signed (Samizdat) GraphQL response, as a SamizdatExceptionFactory makes it from the
 * response's error code. An IOException, like the interceptors' OldResponseException, so that it
 * leaves an OkHttp interceptor chain as the call's failure.
 */
public class SamizdatException extends IOException {
  public SamizdatException(String message) {
    super(message);
  }
}
