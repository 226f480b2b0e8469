/*
 * RadioGroup listener that forwards each checked change, with the group and the new checked id,
 * unchanged to the activity's onSortOptionChanged.
 */
package com.peltador.android.browse.searchlegacy;

import android.widget.RadioGroup;

public final class SortCheckedListener implements RadioGroup.OnCheckedChangeListener {
  public final SearchActivity activity;

  public SortCheckedListener(SearchActivity activity) {
    this.activity = activity;
  }

  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    activity.onSortOptionChanged(group,
        checkedId);
  }
}
