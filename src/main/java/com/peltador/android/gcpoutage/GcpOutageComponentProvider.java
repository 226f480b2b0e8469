/*
 * Single accessor that returns a GcpOutageRedirector.
 */
package com.peltador.android.gcpoutage;

public interface GcpOutageComponentProvider {

  GcpOutageRedirector getGcpOutageComponent();
}
