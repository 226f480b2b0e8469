/*
 * API exception for content client failures; both constructors pass a message and its arguments,
 * optionally with a cause, to APIException.
 */
package com.peltador.android.api.samizdat.ex;

import com.peltador.android.api.APIException;

public class SamizdatClientException extends APIException {

  public static final String FAILURE_ID = "ed65dd72c1a37434";

  public SamizdatClientException(String msg, Object...args) {
    super(msg, args);
  }

  public SamizdatClientException(Throwable t, String msg, Object...args) {
    super(t, msg, args);
  }
}
