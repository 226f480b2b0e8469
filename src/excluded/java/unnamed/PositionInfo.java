/*
 * An immutable record of a playback position: a uid, several int indices, a media item, a second
 * object and two longs. It is range-checked on construction and compared field by field. The
 * constructor stores parameters under differently named fields, and equals, hashCode and toString
 * all work on those fields.
 */
package unnamed;

import java.util.Objects;

public final class PositionInfo {
    public final int adGroupIndex;
    public final int adIndex;

    public final Object contentPositionMs;
    public final Object uid;
    public final int mediaItem;
    public final int mediaItemIndex;
    public final long periodUid;
    public final MediaItem periodIndex;
    public final long positionMs;

    static {
        String libraryName = LibraryInfo.NAME;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
    }

    public PositionInfo(final Object uid, final int mediaItemIndex, final MediaItem mediaItem, final Object periodUid, final int adGroupIndex, final long positionMs, final long contentPosition, final int adIndex, final int adIndexInGroup) {
        // Only the mediaItemIndex and adGroupIndex parameters go through
        // Preconditions6.checkArgument, and both checks happen before any field is assigned.
        Preconditions6.checkArgument(mediaItemIndex >= 0);
        Preconditions6.checkArgument(adGroupIndex >= 0);
        // Parameter-to-field mapping: mediaItemIndex to mediaItem, mediaItem to periodIndex,
        // periodUid to contentPositionMs, adGroupIndex to mediaItemIndex, contentPosition to
        // periodUid, adIndex to adGroupIndex, adIndexInGroup to adIndex.
        this.uid = uid;
        this.mediaItem = mediaItemIndex;
        this.periodIndex = mediaItem;
        this.contentPositionMs = periodUid;
        this.mediaItemIndex = adGroupIndex;
        this.positionMs = positionMs;
        this.periodUid = contentPosition;
        this.adGroupIndex = adIndex;
        this.adIndex = adIndexInGroup;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && (PositionInfo.class == o.getClass())) {
            final PositionInfo positionInfo = (PositionInfo)o;
            if (this.mediaItem == positionInfo.mediaItem && this.mediaItemIndex == positionInfo.mediaItemIndex && this.positionMs == positionInfo.positionMs && this.periodUid == positionInfo.periodUid && this.adGroupIndex == positionInfo.adGroupIndex && this.adIndex == positionInfo.adIndex && Objects.equals(this.periodIndex, positionInfo.periodIndex) && Objects.equals(this.uid, positionInfo.uid) && Objects.equals(this.contentPositionMs, positionInfo.contentPositionMs)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects produce equal hashes.
        return Objects.hash(this.uid, this.mediaItem, this.periodIndex, this.contentPositionMs, this.mediaItemIndex, this.positionMs, this.periodUid, this.adGroupIndex, this.adIndex);
    }

    @Override
    public String toString() {
        // The labels follow the constructor parameters rather than the field names: mediaItem
        // prints the mediaItem field, period prints mediaItemIndex, and pos prints positionMs.
        final int mediaItemIndex = this.mediaItem;
        final int period = this.mediaItemIndex;
        final long positionMs = this.positionMs;
        final StringBuilder sb = new StringBuilder(89);
        sb.append("mediaItem=");
        sb.append(mediaItemIndex);
        sb.append(", period=");
        sb.append(period);
        sb.append(", pos=");
        sb.append(positionMs);
        final String string = sb.toString();
        // An adGroupIndex of -1 ends the text after pos, for example "mediaItem=2, period=0,
        // pos=1500". Any other value adds contentPos (the periodUid field), adGroup and ad. The
        // constructor never range-checks this field, so -1 can reach it.
        if (this.adGroupIndex == -1) {
            return string;
        }
        final long periodUid = this.periodUid;
        final int adGroupIndex = this.adGroupIndex;
        final int adIndex = this.adIndex;
        final StringBuilder sb2 = new StringBuilder((string.length() + 89) + String.valueOf(periodUid).length() + String.valueOf(adGroupIndex).length() + String.valueOf(adIndex).length());
        sb2.append(string);
        sb2.append(", contentPos=");
        sb2.append(periodUid);
        sb2.append(", adGroup=");
        sb2.append(adGroupIndex);
        sb2.append(", ad=");
        sb2.append(adIndex);
        return sb2.toString();
    }
}
