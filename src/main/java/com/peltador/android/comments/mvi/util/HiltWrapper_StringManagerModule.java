/*
 * Declares an empty final class with no members or behaviour of its own.
 */
package com.peltador.android.comments.mvi.util;

public final class HiltWrapper_StringManagerModule {
}
