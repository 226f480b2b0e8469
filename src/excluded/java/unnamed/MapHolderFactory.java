package unnamed;

import java.util.Map;

public abstract class MapHolderFactory {

  /**
   * Each call wraps dataMap in a new MapHolder.
   */
  public static MapHolder create(Map dataMap) {
    return new MapHolder(dataMap);
  }
}
