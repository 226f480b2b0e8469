/*
 * Writes the count into the first bundle of a BundlePair under the key dspct, capped at 20.
 */
package unnamed;

public final class DspctWriter implements ValueWriter {
    public final Integer count;

    public DspctWriter(Integer num) {
        this.count = num;
    }

    @Override
    public final void write(Object obj) {
        Integer num = this.count;
        BundlePair bundlePair = (BundlePair) obj;
        if (num != null) {
            // For example, 35 is written as 20 and 7 as 7; a null count writes nothing.
            bundlePair.firstBundle.putInt("dspct", Math.min(num.intValue(), 20));
        }
    }
}
