/*
 * Contract for a cookie's structured value, exposing its capabilities.
 */
package com.peltador.android.ecomm.lire;

public interface CookieValue {

    Capabilities getCapabilities();
}
