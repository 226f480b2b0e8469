package unnamed;

import com.peltador.android.messaging.dock.DockConfig;

/**
 * An activity that shows the messaging dock: DockConfigUpdater tells it whether to show its
 * header and how to show the dock for the page it holds.
 */
public interface DockHost {
    void setShowHeader(boolean show);

    void setDockState(boolean showTabs, int appON, DockConfig dockConfig);
}
