package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Joins the texts of several views into one text for accessibility services; empty texts are
 * skipped, the others are separated by the separator.
 */
public final class AccessibilityTextBuilder {
    private final String separator;
    private final StringBuilder text = new StringBuilder();

    public AccessibilityTextBuilder(String separator) {
        this.separator = separator;
    }

    public AccessibilityTextBuilder append(TextView view) {
        CharSequence viewText = view.getText();
        if (!TextUtils.isEmpty(viewText)) {
            if (text.length() > 0) {
                text.append(separator);
            }
            text.append(viewText);
        }
        return this;
    }

    public CharSequence build() {
        return text.toString();
    }
}
