/*
 * Marks text with a span that weakly references the TextView showing it, so code holding only the
 * Spanned can reach the view without keeping it alive. attach strips older spans of this type and
 * then covers the whole text. find returns the view of the first span it sees.
 */
package unnamed;

import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class TextViewSpan {
    /**
     * The view may be garbage collected, and getView then returns null.
     */
    public final WeakReference<TextView> viewRef;

    public TextViewSpan(final TextView view) {
        viewRef = new WeakReference<>(view);
    }

    public TextView getView() {
        return viewRef.get();
    }

    // Replaces any existing span so the text carries a single reference to its view
    public static void attach(Spannable spannable, TextView view) {
        final TextViewSpan[] spans = spannable.getSpans(
                0,
                spannable.length(),
                TextViewSpan.class
        );
        if (spans != null) {
            for (final TextViewSpan span : spans) {
                spannable.removeSpan(span);
            }
        }

        // SPAN_INCLUSIVE_INCLUSIVE grows the span when text is inserted at either end, so it keeps
        // covering the whole text; on empty text it spans 0 to 0.
        spannable.setSpan(
                new TextViewSpan(view),
                0,
                spannable.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
    }

    public static TextView find(final Spanned spanned) {
        final TextViewSpan[] spans = spanned.getSpans(
                0,
                spanned.length(),
                TextViewSpan.class
        );
        // Returns null when there is no span or when its view has been collected.
        if (spans != null && spans.length > 0) {
            return spans[0].getView();
        }

        return null;
    }
}
