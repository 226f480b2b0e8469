/*
 * Immutable value holding how many items a daily-five query asks for. Its equality, hash and text
 * form all come from that single count, so two instances with the same count are interchangeable
 * as keys or for comparison.
 */
package com.peltador.android.dailyfive.ui.feed;

public final class DailyFiveQueryParams {

    private final int numberOfItems;

    public DailyFiveQueryParams(int numberOfItems) {
        // The count is stored as given, with no range check, so zero or negative values are kept
        // unchanged.
        this.numberOfItems = numberOfItems;
    }

    public final int getNumberOfItems() {
        return this.numberOfItems;
    }

    @Override
    public String toString() {
        return "DailyFiveQueryParams(numberOfItems=" + this.numberOfItems + ")";
    }

    @Override
    public int hashCode() {
        // The count itself serves as the hash, so equal params always hash equally; for example, a
        // count of 5 hashes to 5.
        return this.numberOfItems;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise only another DailyFiveQueryParams with the
        // same count is equal, and null or other types fall through to false.
        if (this != other) {
            if (other instanceof DailyFiveQueryParams) {
                DailyFiveQueryParams params = (DailyFiveQueryParams) other;
                if (this.numberOfItems == params.numberOfItems) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
