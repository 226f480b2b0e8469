/*
 * Holds an immutable item list and tells registered observers whenever a new list is set.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.google.common.collect.ImmutableList;

public abstract class ItemsHolder {

    public ImmutableList items = ImmutableList.of();

    public final DataSetObservable observable = new DataSetObservable();

    public ImmutableList getItems() {
        return this.items;
    }

    public void setItems(ImmutableList itemsToDisplay) {
        // Observers are notified on every set, even when the same list is passed again;
        // onDataChanged is not called.
        this.items = itemsToDisplay;
        observable.notifyChanged();
    }

    public void onDataChanged() {
    }

    public void registerObserver(DataSetObserver dataSetObserver) {
        observable.registerObserver(dataSetObserver);
    }
}
