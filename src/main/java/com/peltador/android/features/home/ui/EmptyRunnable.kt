/*
 * A Runnable whose run does nothing, for use where some callback is required.
 */
package com.peltador.android.features.home.ui

class EmptyRunnable(
) : Runnable {
    override fun run() {
    }
}
