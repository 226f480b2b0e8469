package com.peltador.android.messaging.dock;

/**
 * DockViewBase calls this once per DockView instance to fill its dependencies.
 */
public interface DockViewInjector {
    void inject(DockView dockView);
}
