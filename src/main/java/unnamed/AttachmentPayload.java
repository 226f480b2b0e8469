/*
 * Value object for an attachment holding a MIME type, a file name, a description and raw bytes,
 * built on LabeledItem with an empty label. equals and hashCode both cover the four fields and
 * compare the bytes by content, so equal objects hash alike. toString prints the inherited label
 * followed by the three text fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class AttachmentPayload extends LabeledItem {
    public final String filename;
    public final byte[] data;
    public final String description;
    public final String mimeType;

    public AttachmentPayload(String mimeType, String filename, String description, byte[] data) {
        super("");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison means that any other class, including other LabeledItem types,
        // never compares equal.
        if (obj == null || AttachmentPayload.class != obj.getClass()) {
            return false;
        }
        AttachmentPayload that = (AttachmentPayload) obj;
        if (Objects.equals(this.mimeType, that.mimeType) && Objects.equals(this.filename, that.filename) && Objects.equals(this.description, that.description) && Arrays.equals(this.data, that.data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only mimeType may be null here; a null filename or description throws
        // NullPointerException. The hash starts from 527, which is 17 * 31, and each further field
        // is folded in with a factor of 31.
        String str = this.mimeType;
        int hashCode = 0;
        if (str != null) {
            hashCode = str.hashCode();
        }
        return ((((((hashCode + 527) * 31) + this.filename.hashCode()) * 31) + this.description.hashCode()) * 31) + Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.label);
        String type = this.mimeType;
        String name = this.filename;
        String text = this.description;
        // The capacity adds 11, 11 and 14, the lengths of the three separators, to the label and
        // field lengths. The output looks like "label: mimeType=text/plain, filename=a.txt,
        // description=notes".
        StringBuilder sb = new StringBuilder(valueOf.length() + 11 + String.valueOf(type).length() + 11 + name.length() + 14 + text.length());
        sb.append(valueOf);
        sb.append(": mimeType=");
        sb.append(type);
        sb.append(", filename=");
        sb.append(name);
        sb.append(", description=");
        sb.append(text);
        return sb.toString();
    }
}
