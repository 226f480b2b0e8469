/*
 * Enumerates two viewport kinds: tablet and phone.
 */
package com.peltador.android.unfear.nytdesignsystem.model

enum class Viewport {
    TABLET,
    PHONE
}
