package unnamed;

/**
 * Maps a zero-based ordinal to its one-based value, falling back to 1.
 */
public abstract class ValueLookup {
    /**
     * lookupValue(2) returns 3. Any i outside 0..5, including negatives, returns 1.
     */
    public static int lookupValue(int i) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int j = 0; j < 6; j++) {
            int val = values[j];
            int intValue;
            switch (val) {
                case 0:
                    throw null;
                default:
                    intValue = val - 1;
            }
            if (intValue == i) {
                return val;
            }
        }
        return 1;
    }
}
