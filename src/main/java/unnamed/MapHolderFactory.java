package unnamed;

import java.util.Map;

public abstract class MapHolderFactory {

  /**
   * Each call wraps dataMap in a new MapHolder.
   */
  public static MapHolder create(Map dataMap) {
    return new MapValueHolder(dataMap);
  }

  /**
   * Each call wraps the preferences in a new MapHolder that reads and writes them.
   */
  public static MapHolder create(android.content.SharedPreferences preferences) {
    return new PreferencesMapHolder(preferences);
  }
}
