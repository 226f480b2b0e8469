/*
 * Empty type that HybridWebView2 keeps in a field.
 */
package com.peltador.android.hybrid;

public final class ScriptInjector {
}
