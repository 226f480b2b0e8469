/*
 * Comparator over Sortable values, ordered either by their string form or by a ranker that is
 * called through scorer.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class SortOrderComparator implements Comparator {
    public final AbstractNamedObject ranker;
    public final ExecutionContext scorer;

    public SortOrderComparator(AbstractNamedObject ranker, ExecutionContext scorer) {
        this.ranker = ranker;
        this.scorer = scorer;
    }

    // Undefined values sort last; without a ranker, values compare by their string form.
    @Override
    public final int compare(Object arg0, Object arg1) {
        // Both arguments must be Sortable, or the casts throw.
        Sortable first = (Sortable) arg0;
        Sortable second = (Sortable) arg1;
        // Two undefined values compare equal.
        if (first instanceof UndefinedValue) {
            if (!(second instanceof UndefinedValue)) {
                return 1;
            }
            return 0;
        }
        if (second instanceof UndefinedValue) {
            return -1;
        }
        if (ranker == null) {
            return first.getStringValue().compareTo(second.getStringValue());
        }
        // The ranker receives first and second in that order; its numeric result, converted by
        // NumberConversions.toInteger and cast to int, is the comparison result, so a negative
        // value puts first before second.
        return (int) NumberConversions.toInteger(ranker.call(scorer, Arrays.asList(new Sortable[]{first, second})).getNumberValue());
    }
}
