/*
 * Holds one Boolean state value as a plain data class.
 */
package com.peltador.android.gcpoutage

data class GcpOutageResponse(val state: Boolean)
