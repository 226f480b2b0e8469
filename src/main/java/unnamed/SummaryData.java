package unnamed;

import java.util.List;

/**
 * What a summary view shows: the summary of one item, as lines.
 */
public interface SummaryData {

    Summary getSummary();

    interface Summary {
        List<CharSequence> getLines();
    }
}
