package com.peltador.android.navigation;

/**
 * Adding a constant anywhere but the end shifts the ordinals of the constants after it.
 */
public enum NavigationSource {
    HOME,
    FOLLOW,
    SECTION_FRONT,
    SAVED
}
