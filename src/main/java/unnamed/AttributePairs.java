package unnamed;

import kotlin.Pair;

/**
 * Makes the key-value pairs of a survey attribute map.
 */
public abstract class AttributePairs {
    public static Pair pair(String key, Object value) {
        return new Pair(key, value);
    }
}
