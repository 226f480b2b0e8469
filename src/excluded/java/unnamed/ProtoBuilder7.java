/*
 * Builder over a zb message created by zb.c0().
 */
package unnamed;

import com.google.android.gms.internal.ads.zb;

public final class ProtoBuilder7 extends AbstractBuilder implements MessageBuilder2 {
    public ProtoBuilder7(byte[] viewState) {
        super(zb.c0());
    }
}
