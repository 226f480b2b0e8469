/*
 * Orders pairs by their second component read as an int, ascending, and ignores the first
 * components.
 */
package unnamed;

import java.util.Comparator;

import kotlin.Pair;

public final class IndexComparator implements Comparator  {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Number) ((Pair) obj).component2()).intValue(), ((Number) ((Pair) obj2).component2()).intValue());
    }
}
