/*
 * Callback that is handed an UnresponsiveThreadException describing an unresponsive thread.
 */
package com.peltador.android.performancewatcher.thread;

public interface UnresponsiveThreadListener {
    void onUnresponsiveThread(UnresponsiveThreadException e);
}
