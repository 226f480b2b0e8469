/*
 * Lists the app's editions, each fixing whether saving is enabled, its language identifier, and
 * whether other language identifiers are included.
 */
package com.peltador.android.edition;

public enum Edition {
    US(true, "en", true),
    /**
     * This edition turns both flags off.
     */
    ESPANOL(false, "*", false);

    public final boolean isSaveEnabled;
    public final String languageIdentifier;
    public final boolean includeOtherLangIdentifiers;

    Edition(boolean isSaveEnabled, String languageIdentifier, boolean includeOtherLangIdentifiers) {
        this.isSaveEnabled = isSaveEnabled;
        this.languageIdentifier = languageIdentifier;
        this.includeOtherLangIdentifiers = includeOtherLangIdentifiers;
    }
}
