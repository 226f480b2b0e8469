/*
 * Base key type holding a label and start/end offsets; its equality can ignore the start offset.
 */
package unnamed;

import android.text.TextUtils;

public abstract class SizedKey implements ItemKey {

    public String label;
    public int startOffset;
    public int endOffset;

    public SizedKey(String label, int startOffset, int endOffset) {
        this.label = label;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SizedKey)) {
            return false;
        }

        SizedKey key = (SizedKey) obj;

        // The start offset is only compared when both keys carry a non-negative one.
        if (this.startOffset >= 0 && key.startOffset >= 0) {
            return (TextUtils.equals(label, key.label) && startOffset == key.startOffset && endOffset == key.endOffset);
        }

        return TextUtils.equals(label, key.label) && endOffset == key.endOffset;
    }

    @Override
    public int hashCode() {
        // startOffset is left out of the hash so that keys equal under the relaxed rule still hash
        // alike.
        return HashUtils.hash(label, endOffset);
    }
}
