/*
 * An empty final class with no members, state or behavior.
 */
package com.peltador.android.comments.mvi.connectivity;

public final class HiltWrapper_ConnectivityModule {
}
