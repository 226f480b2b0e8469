// Stand-in for Groupie's group (com.github.lisawray.groupie:groupie), which no registry here serves: a run of
// items shown together in a list. An item is a group of one.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface Group {
    int getItemCount();

    @NonNull
    Item getItem(int position);
}
