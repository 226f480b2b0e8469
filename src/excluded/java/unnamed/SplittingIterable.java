/*
 * Iterable view of a character sequence cut into strings by a TextSplitter. Each iterator() call
 * asks the splitter afresh, so the pieces are produced again for every iteration. toString joins
 * them as [a, b, c].
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class SplittingIterable implements Iterable<String> {
    public final CharSequence sequence;

    public final TextSplitter splitter;

    public SplittingIterable(TextSplitter splitter, CharSequence sequence) {
        this.sequence = sequence;
        // A null splitter fails here with NullPointerException, while sequence is stored
        // unchecked.
        Objects.requireNonNull(splitter);
        this.splitter = splitter;
    }

    @Override
    public final Iterator<String> iterator() {
        return this.splitter.e(this.sequence);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append('[');
        Iterator<String> it = iterator();
        try {
            // With no pieces the loop never runs and the result is [].
            if (it.hasNext()) {
                builder.append(JoinHelper.a(it.next(), ", "));
                while (it.hasNext()) {
                    builder.append((CharSequence) ", ").append(JoinHelper.a(it.next(), ", "));
                }
            }
        } catch (IOException e) {
            ErrorHelper.a(e);
            return null;
        }
        return builder.append(']').toString();
    }
}
