/*
 * Contract that maps a string key to a ContentSearchPagingSource.
 */
package unnamed;

public interface KeyedLookup {
   ContentSearchPagingSource lookup(String key);
}
