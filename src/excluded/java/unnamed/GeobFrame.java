/*
 * ID3 GEOB frame holding a MIME type, file name, description and raw byte payload. Equality and
 * hashing are based on all four fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class GeobFrame extends MetadataFrame {

    public final String mimeType;

    public final String filename;

    public final String description;

    public final byte[] data;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The exact class is compared, so other MetadataFrame types never equal a GeobFrame.
        if (other == null || this.getClass() != other.getClass()) return false;
        GeobFrame that = (GeobFrame) other;
        // The strings are compared with null tolerance and the byte arrays by content. Two frames
        // with separate arrays that hold the same bytes are therefore equal.
        return Objects.equals(this.mimeType, that.mimeType)
                && Objects.equals(this.filename, that.filename)
                && Objects.equals(this.description, that.description)
                && Arrays.equals(this.data, that.data);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, combined with factor 31 from a seed of 17. A null string
        // adds 0, so equal frames always share a hash.
        int result = 17 * 31 + (this.mimeType != null ? this.mimeType.hashCode() : 0);
        result = result * 31 + (this.filename != null ? this.filename.hashCode() : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        result = result * 31 + Arrays.hashCode(this.data);
        return result;
    }

    public GeobFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public String toString() {
        // The payload bytes are left out of the text; id is the frame id held by MetadataFrame.
        return id + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }
}
