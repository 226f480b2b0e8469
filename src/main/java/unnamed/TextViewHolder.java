/*
 * Holds a TextView that the constructor passes through Preconditions7.checkNotNull before storing.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder {
    public TextView textView;

    public TextViewHolder(TextView textView) {
        this.textView = (TextView) Preconditions7.checkNotNull(textView);
    }
}
