/*
 * Fluent builder over the message held in the inherited footerTextStyle field. Each of the seven
 * setters calls copyOnWrite(), passes its single argument to one method of that message, and
 * returns this so calls can be chained.
 */
package unnamed;

/** Builder that sets the fields of an ads message. */
public final class AdsSignalBuilder extends AbstractBuilder implements MessageBuilder2 {
    public AdsSignalBuilder(byte[] bArr) {
        // The message that the setters write into starts as the value returned by j.j0().
        super(com.google.android.gms.internal.ads.j.j0());
    }

    public final AdsSignalBuilder setFirstLong(long j) {
        copyOnWrite();
        ((com.google.android.gms.internal.ads.j) footerTextStyle).d0(j);
        return this;
    }

    public final AdsSignalBuilder setSecondLong(long j) {
        copyOnWrite();
        ((com.google.android.gms.internal.ads.j) footerTextStyle).e0(j);
        return this;
    }

    public final AdsSignalBuilder setFirstString(String str) {
        copyOnWrite();
        ((com.google.android.gms.internal.ads.j) footerTextStyle).f0(str);
        return this;
    }

    public final AdsSignalBuilder setSecondString(String str) {
        copyOnWrite();
        ((com.google.android.gms.internal.ads.j) footerTextStyle).g0(str);
        return this;
    }

    public final AdsSignalBuilder setThirdLong(long j) {
        copyOnWrite();
        ((com.google.android.gms.internal.ads.j) footerTextStyle).h0(j);
        return this;
    }

    public final AdsSignalBuilder setThirdString(String str) {
        copyOnWrite();
        ((com.google.android.gms.internal.ads.j) footerTextStyle).i0(str);
        return this;
    }

    /**
     * This is the only int setter. Apart from the argument type, it makes the same calls in the
     * same order as the long and string setters.
     */
    public final AdsSignalBuilder setIntValue(int i) {
        copyOnWrite();
        ((com.google.android.gms.internal.ads.j) footerTextStyle).k0(i);
        return this;
    }
}
