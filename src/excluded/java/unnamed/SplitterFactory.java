/*
 * Split strategy that holds a SeparatorMatcher. Each iterator call creates a new SplittingIterator
 * over the given sequence, passing the splitter argument along.
 */
package unnamed;

import java.util.Iterator;

public final class SplitterFactory implements SplitStrategy {
    public final SeparatorMatcher strategy;

    public SplitterFactory(SeparatorMatcher matcher) {
        this.strategy = matcher;
    }

    @Override
    public final Iterator iterator(com.google.android.gms.internal.ads.a6 splitter, CharSequence charSequence) {
        return new SplittingIterator(splitter, charSequence, this.strategy);
    }
}
