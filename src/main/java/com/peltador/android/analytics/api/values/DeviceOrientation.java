/*
 * Device orientations whose title is the constant name itself, such as portrait.
 */
package com.peltador.android.analytics.api.values;

/**
 * Orientation of device
 */
public enum DeviceOrientation {

    portrait, landscape;

    public String title() {
        return name();
    }
}
