/*
 * publish() gets the list from buildShortcuts and replaces the app's dynamic shortcuts with it
 * through ShortcutManager. The base list is empty, so by default the dynamic shortcuts are
 * cleared, and subclasses override buildShortcuts to supply entries. A false result from
 * setDynamicShortcuts is only logged.
 */
package unnamed;

import android.app.Application;
import android.content.pm.ShortcutManager;

import java.util.Collections;
import java.util.List;

/**
 * Publishes the app's dynamic shortcuts.
 */
public class ShortcutPublisher {

  public final Application application;

  public ShortcutPublisher(Application application) {
    this.application = application;
  }

  public final ShortcutManager getShortcutManager() {
    return application.getSystemService(ShortcutManager.class);
  }

  public final void setShortcuts(List shortcuts) {
    ShortcutManager shortcutManager = getShortcutManager();
    boolean success = shortcutManager.setDynamicShortcuts(shortcuts);
    if (!success) {
      Logger.logVerboseMessage("Failed to set dynamic shortcuts - could be rate limit");
    }
  }

  public List buildShortcuts() {
    return Collections.emptyList();
  }

  public void publish() {
    setShortcuts(buildShortcuts());
  }
}
