/*
 * A ProtoBuilder built on the value from sc.c0(); the byte array argument is not passed on.
 */
package unnamed;

public final class SerializedProto extends ProtoBuilder implements MessageBuilder2 {
    public SerializedProto(byte[] bytes) {
        super(com.google.android.gms.internal.ads.sc.c0());
    }
}
