/*
 * Writes primitive values as text to a JsonOutput. Integral types go through writeLong,
 * floating-point and boolean values through String.valueOf, and strings either plain or quoted.
 * The enabled flag starts true and is only set and returned here; onStart and onFinish are empty
 * hooks.
 */
package unnamed;

public class PrimitiveWriter {
    public final JsonOutput out;
    public boolean enabled;

    public PrimitiveWriter(JsonOutput output) {
        output.getClass();
        this.out = output;
        this.enabled = true;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public void enable() {
        this.enabled = true;
    }

    public void disable() {
        this.enabled = false;
    }

    public void deactivate() {
        this.enabled = false;
    }

    public void writeByte(byte b) {
        this.out.writeLong(b);
    }

    public final void writeChar(char c) {
        this.out.writeChar(c);
    }

    /**
     * A double 1.0 is written as 1.0 and NaN as NaN, exactly as String.valueOf renders them.
     */
    public void writeDouble(double d) {
        this.out.write(String.valueOf(d));
    }

    public void writeFloat(float f) {
        this.out.write(String.valueOf(f));
    }

    public void writeInt(int i) {
        this.out.writeLong(i);
    }

    public void writeLong(long j) {
        this.out.writeLong(j);
    }

    /**
     * Writes the text as is through write, without quotes; writeRaw is the one that quotes.
     */
    public final void writeString(String str) {
        str.getClass();
        this.out.write(str);
    }

    public void writeShort(short s) {
        this.out.writeLong(s);
    }

    public void writeBoolean(boolean z) {
        this.out.write(String.valueOf(z));
    }

    public void writeRaw(String str) {
        str.getClass();
        this.out.writeQuoted(str);
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public void onStart() {
    }

    public void onFinish() {
    }
}
