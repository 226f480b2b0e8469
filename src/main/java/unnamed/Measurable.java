/*
 * Interface for an item measured against an AlignmentLine that reports its measured height;
 * getPlaceholder returns null unless overridden.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

public interface Measurable {
    default Object getPlaceholder() { return null; }
    int measure(AlignmentLine constraints);
    int getMeasuredHeight();
}
