/*
 * Wraps a Spannable so that reads are forwarded unchanged and writes go through ensureMutable. The
 * first setSpan or removeSpan checks the wrapped text with DefaultPrecomputedCheck. When that text
 * is PrecomputedText or a TextLayoutParamsHolder, a SpannableString copy is swapped in before the
 * write. Only that first mutation performs the check; later writes go to whatever object is
 * wrapped by then.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.stream.IntStream;

public class CopyOnWriteSpannable implements Spannable {
    /**
     * Replaced by a copy on the first mutation if it is precomputed, so getSpannable may return a
     * different object before and after a write.
     */
    public Spannable spannable;
    /**
     * Set by the first mutation whether or not a copy was made, which stops any further checks.
     */
    public boolean copied = false;

    public CopyOnWriteSpannable(Spannable spannable) {
        this.spannable = spannable;
    }

    public CopyOnWriteSpannable(CharSequence sequence) {
        this.spannable = new SpannableString(sequence);
    }

    /**
     * Returns a new checker on each call; ensureMutable reaches it only while copied is false,
     * because the && short-circuits.
     */
    public static PrecomputedCheck createChecker() {
        return new DefaultPrecomputedCheck();
    }

    public final void ensureMutable() {
        if (!copied && createChecker().isPrecomputed(spannable)) {
            spannable = new SpannableString(spannable);
        }
        copied = true;
    }

    public Spannable getSpannable() {
        return this.spannable;
    }

    @Override
    public char charAt(int i) {
        return spannable.charAt(i);
    }

    @Override
    public IntStream chars() {
        // Both stream methods go through CharSequenceStreams, which calls the wrapped text's own
        // chars and codePoints.
        return CharSequenceStreams.streamChars(spannable);
    }

    @Override
    public IntStream codePoints() {
        return CharSequenceStreams.streamCodePoints(spannable);
    }

    @Override
    public int length() {
        return spannable.length();
    }

    @Override
    public CharSequence subSequence(int i, int i1) {
        return spannable.subSequence(i, i1);
    }

    @Override
    public void setSpan(Object o, int i, int i1, int i2) {
        // Runs before the write so that a precomputed text is replaced before anything is changed
        // on it.
        ensureMutable();
        spannable.setSpan(o, i, i1, i2);
    }

    @Override
    public void removeSpan(Object o) {
        ensureMutable();
        spannable.removeSpan(o);
    }

    @Override
    public int getSpanStart(Object o) {
        return spannable.getSpanStart(o);
    }

    @Override
    public int getSpanEnd(Object o) {
        return spannable.getSpanEnd(o);
    }

    @Override
    public int getSpanFlags(Object o) {
        return spannable.getSpanFlags(o);
    }

    @Override
    public int nextSpanTransition(int i, int i1, Class aClass) {
        return spannable.nextSpanTransition(i, i1, aClass);
    }

    @Override
    public Object[] getSpans(int i, int i1, Class aClass) {
        return spannable.getSpans(i, i1, aClass);
    }

    @Override
    public String toString() {
        return spannable.toString();
    }

    public static abstract class PrecomputedCheck {
        public abstract boolean isPrecomputed(CharSequence sequence);
    }

    public static class DefaultPrecomputedCheck extends PrecomputedCheck {
        @Override
        public boolean isPrecomputed(CharSequence sequence) {
            // instanceof also matches subclasses of either type; any other value, including null,
            // gives false.
            return sequence instanceof PrecomputedText
                    || sequence instanceof TextLayoutParamsHolder;
        }
    }

    public static abstract class CharSequenceStreams {
        public static IntStream streamChars(CharSequence sequence) {
            return sequence.chars();
        }

        public static IntStream streamCodePoints(CharSequence sequence) {
            return sequence.codePoints();
        }
    }
}
