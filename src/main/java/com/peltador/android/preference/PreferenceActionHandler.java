/*
 * Its handle() method has an empty body, so a call returns at once with no effect.
 */
package com.peltador.android.preference;

public class PreferenceActionHandler {
    public void handle() {
    }
}
