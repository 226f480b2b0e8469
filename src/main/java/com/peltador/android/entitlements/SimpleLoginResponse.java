package com.peltador.android.entitlements;

/**
 * Basic state of a login action
 */
public enum SimpleLoginResponse {
  /**
   * NO_CONNECTION is kept apart from FAIL, so a network outage stays distinguishable.
   */
  NO_CONNECTION,

  SUCCESS,

  FAIL
}
