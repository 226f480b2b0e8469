/*
 * Contract for anything that supplies a list of Decoration items.
 */
package com.peltador.android.home.ui.items;

import java.util.List;

public interface ItemListProvider {
    List<Decoration> getItems();
}
