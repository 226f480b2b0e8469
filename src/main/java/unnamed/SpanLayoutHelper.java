/*
 * Looks for SpanLayoutHelper spans across the whole of a Spanned text; when none are attached,
 * layoutFromSpans returns null.
 */
package unnamed;

import android.text.Layout;
import android.text.Spanned;

public abstract class SpanLayoutHelper {
    public static Layout layoutFromSpans(Spanned spanned) {
        SpanLayoutHelper[] spans = spanned.getSpans(0, spanned.length(), SpanLayoutHelper.class);
        if (spans != null && spans.length > 0) {
            SpanLayoutHelper spanLayoutHelper = spans[0];
            throw null;
        }
        return null;
    }
}
