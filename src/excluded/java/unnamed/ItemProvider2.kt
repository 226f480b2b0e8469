/*
 * Declares a contract for types that expose an item data source.
 */
package unnamed

public interface ItemProvider2 {
    public val dataSource: ItemDataSource
}
