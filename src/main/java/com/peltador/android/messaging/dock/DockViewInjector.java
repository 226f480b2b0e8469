/*
 * DockViewBase casts its component to this type to inject a DockView.
 */
package com.peltador.android.messaging.dock;

import com.peltador.android.messaging.DockView;

public interface DockViewInjector {
    void inject(DockView dockView);
}
