/*
 * Interface joining three others that exposes a list of entries plus a boolean hasEntries query.
 */
package unnamed;

import java.util.List;

public interface EntryCollection extends ClassifierInfo, Observable2, Lifecycle2 {
   List getEntries();

   boolean hasEntries();
}
