/*
 * Mutable holder of format parameters, with fluent setters that return this for chaining and plain
 * getters. It starts either from defaults or from the indices, length, payload and offsets of a
 * ResponseMetadata.
 */
package unnamed;

public final class FormatBuilder2 {
    public FormatData format;
    public int stride;
    /**
     * Set to -1 by the default constructor and to endOffset by the other constructor.
     */
    public int pivot;
    public int width;
    public int height;
    public int depth;
    public boolean enabled;
    public int quality;

    /**
     * Fields not set here keep Java defaults: width, height, depth and quality 0, and enabled
     * false.
     */
    public FormatBuilder2() {
        this.format = FormatData.DEFAULT;
        this.stride = 0;
        this.pivot = -1;
    }

    /**
     * Maps primaryIndex, secondaryIndex and tertiaryIndex to width, height and depth, length to
     * quality, payload to format, and startOffset and endOffset to stride and pivot; enabled
     * always starts false.
     */
    public FormatBuilder2(ResponseMetadata fod, byte[] bArr) {
        this.width = fod.primaryIndex;
        this.height = fod.secondaryIndex;
        this.depth = fod.tertiaryIndex;
        this.enabled = false;
        this.quality = fod.length;
        this.format = fod.payload;
        this.stride = fod.startOffset;
        this.pivot = fod.endOffset;
    }

    /**
     * Each setter mutates this instance, so a chain of calls configures one shared object.
     */
    public final FormatBuilder2 setWidth(int i) {
        this.width = i;
        return this;
    }

    public final FormatBuilder2 setHeight(int i) {
        this.height = i;
        return this;
    }

    public final FormatBuilder2 setDepth(int i) {
        this.depth = i;
        return this;
    }

    public final FormatBuilder2 setEnabled(boolean z) {
        this.enabled = z;
        return this;
    }

    public final FormatBuilder2 setQuality(int i) {
        this.quality = i;
        return this;
    }

    public final FormatBuilder2 setFormat(FormatData formatData) {
        this.format = formatData;
        return this;
    }

    public final FormatBuilder2 setStride(int i) {
        this.stride = i;
        return this;
    }

    public final FormatBuilder2 setPivot(int i) {
        this.pivot = i;
        return this;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final int getQuality() {
        return this.quality;
    }

    public final FormatData getFormat() {
        return this.format;
    }

    public final int getStride() {
        return this.stride;
    }

    public final int getPivot() {
        return this.pivot;
    }
}
