/*
 * Device orientations whose titles are simply the lowercase constant names.
 */
package com.peltador.android.analytics.api.values

public enum class DeviceOrientation {
    portrait, landscape;

    public val title: String
        get() = name
}
