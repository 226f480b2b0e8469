/*
 * Chooses, from a set of candidate sizes, one that fits within width and height bounds, in two
 * passes over the set.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class SizeMatcher {
    // Picks the largest width not above i, then the largest height not above i2 among that width.
    public static final SizeCandidate findBestSize(Set<SizeCandidate> set, int i, int i2) {
        Iterator<SizeCandidate> it = set.iterator();
        // Starts at 0, so widths above i never raise it. If no candidate has a positive width
        // within i, the second pass looks for width 0.
        float i3 = 0;
        while (it.hasNext()) {
            SizeCandidate next = it.next();
            if (next.getWidth() <= i && next.getWidth() > i3) {
                i3 = next.getWidth();
            }
        }
        // This 0 x 0 placeholder is returned as is when no candidate matches, so callers get a
        // size rather than null.
        SizeCandidate sizeCandidate = new SizeCandidate(0, 0);
        for (SizeCandidate sizeCandidate2 : set) {
            // The <= test lets a later candidate of equal height replace an earlier one. Example:
            // {100x50, 100x80, 200x90} with i = 150 and i2 = 70 picks width 100, rejects 100x80 on
            // height, and returns 100x50.
            if (sizeCandidate2.getWidth() == i3 && sizeCandidate2.getHeight() <= i2
                    && sizeCandidate.getHeight() <= sizeCandidate2.getHeight()) {
                sizeCandidate = sizeCandidate2;
            }
        }
        return sizeCandidate;
    }

    public static final SizeCandidate findClosestSize(Set<SizeCandidate> set, float f, float f2) {
        // The float bounds are truncated toward zero before matching; for example, 149.9 becomes
        // 149.
        return findBestSize(set, (int) f, (int) f2);
    }
}
