/*
 * Group of items with an index and group info. The constructor takes an immutable copy of the
 * list, so later changes to the passed list are not seen.
 */
package unnamed;


import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SnapshotGroup {
    public final int index;
    public final GroupInfo info;
    public final ImmutableList items;

    public SnapshotGroup(int i, GroupInfo groupInfo, List list) {
        this.index = i;
        this.info = groupInfo;
        this.items = ImmutableList.copyOf(list);
    }
}
