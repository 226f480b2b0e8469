/*
 * Final class with no declared members and no behavior.
 */
package com.peltador.android.network.urlexpander;

public final class UrlExpanderUtils {
}
