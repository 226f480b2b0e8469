/*
 * Holds zero or one cue, exposed as a single index entry at offset 0.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** An immutable list of at most one cue. */
public final class CueList implements IndexTable {

    public static final CueList EMPTY = new CueList();

    public final List<SubtitleCue> cues;

    public CueList() {
        cues = Collections.emptyList();
    }

    public CueList(SubtitleCue cue) {
        cues = Collections.singletonList(cue);
    }

    @Override
    public int findIndex(long presentationTimeUs) {
        // For example, -5 gives 0, while 0 or 1000 give -1.
        return presentationTimeUs < 0 ? 0 : -1;
    }

    @Override
    public List findEntries(long presentationTimeUs) {
        return presentationTimeUs >= 0 ? cues : Collections.EMPTY_LIST;
    }

    @Override
    public long getOffset(int index) {
        Checks.require(index == 0);
        return 0;
    }

    @Override
    public int size() {
        // Reports one entry even for EMPTY, whose cue list is empty.
        return 1;
    }
}
