/*
 * Lists the two editions, each with a save flag, a language identifier and a flag for including
 * other language identifiers; US enables both flags with "en", and ESPANOL disables both with "*".
 */
package com.peltador.android.api.cms;

public enum Edition {
  US(true, "en", true),
  ESPANOL(false, "*", false);


  public final boolean isSaveEnabled;
  public final String languageIdentifier;
  public final boolean includeOtherLangIdentifiers;

  private Edition(boolean isSaveEnabled, String languageIdentifier, boolean includeOtherLangIdentifiers) {
    this.isSaveEnabled = isSaveEnabled;
    this.languageIdentifier = languageIdentifier;
    this.includeOtherLangIdentifiers = includeOtherLangIdentifiers;
  }
}
