/*
 * Pairs an id with a map of values and exposes both; the map is stored as passed.
 */
package unnamed;

import java.util.Map;

public final class IdentifiedMapHolder implements Identifiable {

    public final String id;

    public final Map values;

    public IdentifiedMapHolder(String str, Map map) {
        // Only the map is null-checked; the id may be null.
        map.getClass();
        this.id = str;
        this.values = map;
    }

    public final Map getValues() {
        return this.values;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
