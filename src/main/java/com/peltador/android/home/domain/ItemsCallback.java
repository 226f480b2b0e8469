/*
 * Callback that receives a list of home cards together with a label string.
 */
package com.peltador.android.home.domain;

import com.peltador.android.home.domain.data.BaseHomeCard;

import java.util.List;

public interface ItemsCallback {
    void onItemsLoaded(List<? extends BaseHomeCard> list, String label);
}
