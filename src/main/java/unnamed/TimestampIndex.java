/*
 * Looks up indexed entries and their microsecond timestamps by time.
 */
package unnamed;

import java.util.List;

public interface TimestampIndex {
    int findIndex(long timeUs);

    int getCount();

    List getEntriesAt(long timeUs);

    long getTimestampUs(int index);
}
