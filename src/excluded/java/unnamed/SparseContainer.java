/*
 * Record keyed by a group and a slot number. It holds five SparseArray tables, each created empty
 * in the constructor, plus two mutable handles that start as null. The array references are final,
 * but their contents can change.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseContainer {
    public final SparseArray firstLevel;
    public final int group;
    public final int slot;
    public final SparseArray secondLevel;
    public final SparseArray thirdLevel;
    public SecondaryHandle secondaryHandle;
    public PrimaryHandle primaryHandle;
    public final SparseArray fourthLevel;
    public final SparseArray fifthLevel;

    public SparseContainer(int group, int slot) {
        this.group = group;
        this.slot = slot;
        this.firstLevel = new SparseArray();
        this.secondLevel = new SparseArray();
        this.thirdLevel = new SparseArray();
        this.fourthLevel = new SparseArray();
        this.fifthLevel = new SparseArray();
    }
}
