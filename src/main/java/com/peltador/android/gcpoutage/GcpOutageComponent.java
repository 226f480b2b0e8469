/*
 * Empty interface declaring no members.
 */
package com.peltador.android.gcpoutage;

public interface GcpOutageComponent {
}
