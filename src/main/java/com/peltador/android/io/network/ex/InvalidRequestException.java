/*
 * A NetworkingException subtype for invalid requests; both constructors pass the message, its
 * arguments and an optional cause straight to the parent.
 */
package com.peltador.android.io.network.ex;

public class InvalidRequestException extends NetworkingException {

  private static final long serialVersionUID = 1L;

  public InvalidRequestException(final String message, final Object... args) {
    super(message, args);
  }

  public InvalidRequestException(final Throwable throwable, final String message, final Object... args) {
    super(throwable, message, args);
  }
}
