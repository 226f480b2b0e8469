/*
 * A two-state value whose title() gives capitalised display text, for example "Enabled" for
 * ENABLED.
 */
package com.peltador.android.analytics.event.values;

public enum EnabledOrDisabled {
  ENABLED("Enabled"),
  DISABLED("Disabled");

  private final String title;

  EnabledOrDisabled(String title) {
    this.title = title;
  }

  public String title() {
    return this.title;
  }
}
