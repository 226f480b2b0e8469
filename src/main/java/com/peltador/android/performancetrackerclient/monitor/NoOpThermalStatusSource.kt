/*
 * A thermal source that never registers the listener, so the listener is never invoked.
 */
package com.peltador.android.performancetrackerclient.monitor

class NoOpThermalStatusSource : ThresholdObserver {

    override fun setThresholdListener(listener: (Int) -> Unit) {
        //NO-OP
    }
}
