package unnamed;

import java.util.Map;

/**
 * A {@link MapHolder} that keeps its map in memory, as given: the map is not copied.
 */
public final class MapValueHolder implements MapHolder {
    private Map map;

    public MapValueHolder(Map map) {
        this.map = map;
    }

    @Override
    public Map getMap() {
        return map;
    }

    @Override
    public void setMap(Map map) {
        this.map = map;
    }
}
