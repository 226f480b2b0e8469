/*
 * Wraps a Data payload; getToken yields its token, or an empty string without data.
 */
package com.peltador.android.ecomm;

public class TokenResponse {
  public Data data;
  public String getToken() {
    return (data != null) ? data.token : "";
  }
}
