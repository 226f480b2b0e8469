/*
 * ia00 item ordered by a sequence value read from d.c() at construction, with a preference flag of
 * 1 or 0 from nzy.i on supportFlags and options.U.
 */
package unnamed;

public final class SortableItem extends ia00 implements Comparable {

    public final int preferred;
    public final int sequence;

    public SortableItem(int index, owr source, int position, x900 options, int supportFlags) {
        super(index, source, position);
        this.preferred = nzy.i(supportFlags, options.U) ? 1 : 0;
        this.sequence = d.c();
    }

    @Override
    public final int zza() {
        return this.preferred;
    }

    @Override
    public final boolean a(ia00 other) {
        SortableItem item = (SortableItem) other;
        // Returns false for every argument, but the cast still throws ClassCastException when the
        // argument is not a SortableItem.
        return false;
    }

    public final int compareSequence(SortableItem other) {
        return Integer.compare(this.sequence, other.sequence);
    }

    @Override
    public final int compareTo(Object other) {
        // Order depends only on sequence, so two items with equal sequences compare as 0 whatever
        // their other fields hold.
        return this.compareSequence((SortableItem) other);
    }
}
