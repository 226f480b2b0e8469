/*
 * Message builder whose setPayload builds the given payload builder, stores the result in the
 * wrapped message, and returns itself for chaining.
 */
package unnamed;

public final class ProtoBuilder6 extends AbstractBuilder implements MessageBuilder2 {

    public ProtoBuilder6(byte[] bArr) {

        super(com.google.android.gms.internal.ads.m4.e0());
    }

    public final ProtoBuilder6 setPayload(PayloadBuilder payloadBuilder) {

        this.ensureMutable();
        ((com.google.android.gms.internal.ads.m4) this.instance).d0((com.google.android.gms.internal.ads.l4) payloadBuilder.build());
        return this;
    }
}
