/*
 * Declares an IInterface callback with one method that receives a raw List of items.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface ItemsListener extends IInterface {
    void onItems(List items);
}
