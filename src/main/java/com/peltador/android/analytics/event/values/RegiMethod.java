/*
 * Three constants, each returning a capitalised label from title(); for example, GOOGLE gives
 * "Google".
 */
package com.peltador.android.analytics.event.values;

public enum RegiMethod {
  EMAIL("Email"),
  GOOGLE("Google"),
  FACEBOOK("Facebook");

  private final String title;

  RegiMethod(String title) {
    this.title = title;
  }

  public String title() {
    return this.title;
  }
}
