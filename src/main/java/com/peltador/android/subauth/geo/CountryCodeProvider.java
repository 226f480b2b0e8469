/*
 * Defines a single method that returns a country code as a String.
 */
package com.peltador.android.subauth.geo;

public interface CountryCodeProvider {

    String get();
}
