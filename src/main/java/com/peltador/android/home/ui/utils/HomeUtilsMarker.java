package com.peltador.android.home.ui.utils;

/**
 * Declares no members and only marks a type.
 */
public interface HomeUtilsMarker {
}
