/*
 * Builder subclass whose constructor hands ka.f0() to its base class.
 */
package unnamed;

import com.google.android.gms.internal.ads.ka;

public final class ByteStringWrapper extends AbstractBuilder implements MessageBuilder {
    public ByteStringWrapper(byte[] bytes) {
        super(ka.f0());
    }
}
