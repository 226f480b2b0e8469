// Stand-in for Groupie's expandable item (com.github.lisawray.groupie:groupie), which no registry here serves:
// the header of an ExpandableGroup, told which group it opens and closes.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface ExpandableItem {
    void setOnToggleListener(@NonNull ExpandableGroup onToggleListener);
}
