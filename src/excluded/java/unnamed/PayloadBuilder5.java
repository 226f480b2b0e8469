/*
 * Fluent builder for PayloadData: each setter stores one field and returns this so that calls
 * chain, and build passes all six fields to PayloadData with a trailing null. Integer fields start
 * at -1 until they are set, and the copying constructor seeds each field from an existing
 * PayloadData.
 */
package unnamed;

public final class PayloadBuilder5 {
    public int limit = -1;
    public int offset = -1;
    public byte[] payload;
    public int size = -1;
    public int flags = -1;
    public int type = -1;

    public PayloadBuilder5(PayloadData data, byte[] bArr) {
        this.type = data.type;
        this.flags = data.flags;
        this.size = data.size;
        // This copies the reference, so the builder and the source share one payload array and
        // changes to either show in both.
        this.payload = data.payload;
        this.offset = data.offset;
        this.limit = data.limit;
    }

    public PayloadBuilder5() {
    }

    public final PayloadBuilder5 setType(int i) {
        this.type = i;
        return this;
    }

    public final PayloadBuilder5 setFlags(int i) {
        this.flags = i;
        return this;
    }

    public final PayloadBuilder5 setSize(int i) {
        this.size = i;
        return this;
    }

    public final PayloadBuilder5 setPayload(byte[] bArr) {
        this.payload = bArr;
        return this;
    }

    public final PayloadBuilder5 setOffset(int i) {
        this.offset = i;
        return this;
    }

    public final PayloadBuilder5 setLimit(int i) {
        this.limit = i;
        return this;
    }

    public final PayloadData build() {
        // Build can be called more than once, and each call reads the current field values.
        return new PayloadData(this.type, this.flags, this.size, this.payload, this.offset, this.limit, null);
    }
}
