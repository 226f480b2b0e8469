/*
 * Contract for media types that can report a title string.
 */
package com.peltador.android.media.common;

public interface MediaTitled {
    String title();
}
