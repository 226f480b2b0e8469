/*
 * Concrete LayoutComponentBackend that passes its window layout component and consumer adapter
 * straight to the superclass.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowLayoutAdapter extends LayoutComponentBackend {
    public WindowLayoutAdapter(WindowLayoutComponent windowLayoutComponent, ConsumerAdapter consumerAdapter) {
        super(windowLayoutComponent, consumerAdapter);
    }
}
