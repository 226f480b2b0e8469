/*
 * Lookup that pairs a track selection with a ResourceProvider table and resolves selected track
 * indexes to FormatInfo entries through that table.
 */
package unnamed;

public final class IndexedLookup extends AbstractLookup {

    public final ResourceProvider table;

    public IndexedLookup(TrackSelection track, ResourceProvider table) {
        super(track);
        this.table = table;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs equal base state and an equal table, and hashCode mixes the same two
        // parts, so equal objects hash alike.
        if (super.equals(obj)) {
            return (obj instanceof IndexedLookup) && table.equals(((IndexedLookup) obj).table);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31 + table.hashCode();
    }

    @Override
    public final ResourceProvider getTable() {
        return table;
    }

    @Override
    public final FormatInfo getFormat(int i) {
        // Maps the i-th selection entry to its index in the group, then reads that index from the
        // table.
        int f = getTrackSelection().getSelectedIndexInGroup(i);
        return table.get(f);
    }

    @Override
    public final FormatInfo getFormat() {
        int f = getTrackSelection().getSelectedIndex();
        return table.get(f);
    }
}
