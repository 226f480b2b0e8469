/*
 * Read-only contract for store override settings, made of boolean flags, display strings, a type
 * string and a CountryCodeProvider for geographic settings.
 */
package com.peltador.android.subauth.data.models;

import com.peltador.android.subauth.geo.CountryCodeProvider;

public interface ECommStoreOverrideSpec {
  /**
   * Every implementation shares this one Defaults instance, which declares no members here.
   */
  Defaults DEFAULTS = Defaults.INSTANCE;

  boolean isRequired();

  String getSource();

  boolean isAllowed();

  boolean isDismissible();

  String getTitle();

  String getDescription();

  String getActionText();

  String getTrial();

  String getType();

  CountryCodeProvider getGeoConfig();

  boolean hasPromo();

  boolean isForceLinkEnabled();

  final class Defaults {
    static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }
  }
}
