/*
 * Computes and caches the minimum and maximum intrinsic widths of a text under a paint. The
 * maximum comes from boring-layout metrics when they exist, else from measuring the whole
 * transformed text. The minimum is the widest of the ten longest line-break segments. Both widths
 * start as NaN and are computed at most once, and the metrics and transformed text are also
 * computed lazily.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import java.text.BreakIterator;
import java.util.Iterator;
import java.util.PriorityQueue;

import kotlin.ranges.IntRange;

public final class TextIntrinsics {
    public final TextPaint paint;
    public final CharSequence text;
    public final int textDirectionHeuristic;

    /**
     * Filled only when IntrinsicsSupport turns transformation on; otherwise it stays null and the
     * raw text is returned on each call.
     */
    public CharSequence transformed;
    public float cachedMaxWidth;
    public float cachedMinWidth;
    public BoringLayout.Metrics metrics;
    /**
     * A separate flag is needed because the measured metrics can be null, and a null result must
     * also count as computed.
     */
    public boolean metricsComputed = false;

    public TextIntrinsics(CharSequence text, TextPaint paint, int textDirectionHeuristic) {
        this.text = text;
        this.paint = paint;
        this.textDirectionHeuristic = textDirectionHeuristic;

        // NaN marks a width as not yet computed for the getters below.
        this.cachedMaxWidth = Float.NaN;
        this.cachedMinWidth = Float.NaN;
    }

    public final float computeMaxWidth() {
        BoringLayout.Metrics metrics = getMetrics();

        // Null metrics give -1, which sends control into the fallback measurement.
        float width = metrics != null ? metrics.width : -1;

        // Without boring metrics, measure the whole text instead.
        if (width < 0) {
            // Mask 3 measures from 0 to the transformed length; for "hello" that is 0 to 5,
            // rounded up with ceil.
            width = (float) Math.ceil(measureDesiredWidthWithDefaults(this, 0, 0, 3, null));
        }

        // When IntrinsicsSupport asks for it, half a unit is added, so 120 becomes 120.5.
        if (IntrinsicsSupport.shouldAddExtraWidth(width, text, paint)) {
            return width + 0.5F;
        }

        return width;
    }

    public final float computeMinWidth() {
        BreakIterator boundary = BreakIterator.getLineInstance(paint.getTextLocale());
        boundary.setText(
                new CharSequenceIterator(text, 0, text.length()));

        // Only the ten longest segments between line breaks are kept.
        int fraction = 10;

        PriorityQueue<IntRange> pq = new PriorityQueue<>(fraction, IntrinsicsSupport.rangeLengthComparator());
        int start = 0;

        // Each next() yields a break offset until -1, and a segment runs from the previous break
        // to this one. For "a bc" the breaks 2 and 4 give [0,2) and [2,4).
        for (int end = boundary.next(); end != -1; end = boundary.next()) {
            if (pq.size() < fraction) {
                pq.add(new IntRange(start, end));
            } else {
                IntRange firstKMin = pq.peek();
                // Once ten segments are held, the head is replaced only when its n() - k() is
                // smaller than the new segment's end - start.
                if (firstKMin != null && firstKMin.n() - firstKMin.k() < end - start) {
                    pq.poll();
                    pq.add(new IntRange(start, end));
                }
            }
            start = end;
        }

        float max = 0f;

        // Text with no break segments, such as empty text, has a minimum width of 0.
        if (pq.isEmpty()) {
            return max;
        }

        Iterator<IntRange> it = pq.iterator();
        if (it.hasNext()) {
            IntRange next = it.next();
            // Segment offsets come from the original text but are measured against
            // getTransformedText.
            max = measureDesiredWidth(next.k(), next.n());
            while (it.hasNext()) {
                IntRange range = it.next();
                max = Math.max(max, measureDesiredWidth(range.k(), range.n()));
            }
        } else {
            EmptyCheck.fail();
        }

        return max;
    }

    public final float measureDesiredWidth(int start, int end) {
        return Layout.getDesiredWidth(getTransformedText(), start, end, paint);
    }

    public final BoringLayout.Metrics getMetrics() {
        // The metrics are measured once, using the direction heuristic mapped from the stored int.
        if (!metricsComputed) {
            TextDirectionHeuristic heuristic = TextLayoutKt.textDirectionFor(textDirectionHeuristic);

            metrics = BoringLayoutCompat.INSTANCE.measure(text, paint, heuristic);
            metricsComputed = true;
            return metrics;
        }

        return metrics;
    }

    public final CharSequence getTransformedText() {
        CharSequence transformedText = transformed;
        // When transformation is off, nothing is stored, so shouldTransformText is checked again
        // on every call.
        if (transformedText == null) {
            CharSequence text = this.text;
            boolean shouldTransform = IntrinsicsSupport.shouldTransformText();
            if (shouldTransform) {
                transformedText = IntrinsicsSupport.transformText(text);
                transformed = transformedText;
            } else {
                transformedText = text;
            }
            return transformedText;
        } else {
            transformed = transformedText;
            return transformedText;
        }
    }

    public final float getMaxIntrinsicWidth() {
        if (!Float.isNaN(cachedMaxWidth)) {
            return cachedMaxWidth;
        }

        cachedMaxWidth = computeMaxWidth();
        return cachedMaxWidth;
    }

    public final float getMinIntrinsicWidth() {
        if (!Float.isNaN(cachedMinWidth)) {
            return cachedMinWidth;
        }

        cachedMinWidth = computeMinWidth();
        return cachedMinWidth;
    }

    /**
     * Bit 1 of mask resets start to 0 and bit 2 sets end to the transformed length;
     * computeMaxWidth passes 3 to get both.
     */
    public static float measureDesiredWidthWithDefaults(TextIntrinsics textIntrinsics, int start, int end, int mask, Object obj) {
        if ((mask & 1) != 0) {
            start = 0;
        }
        if ((mask & 2) != 0) {
            end = textIntrinsics.getTransformedText().length();
        }
        return textIntrinsics.measureDesiredWidth(start, end);
    }
}
