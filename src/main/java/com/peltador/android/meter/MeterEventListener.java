/*
 * Callback with no arguments that signals a meter update.
 */
package com.peltador.android.meter;

public interface MeterEventListener {
    void notifyUpdate();
}
