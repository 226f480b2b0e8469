/*
 * Supplies an AdItem through its single getter, getDataSource.
 */
package unnamed;

public interface ResultSource {
    AdItem getDataSource();
}
