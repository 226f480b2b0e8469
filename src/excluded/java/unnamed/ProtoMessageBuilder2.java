/*
 * Builder whose setContent calls ensureMutable before writing to the wrapped instance and returns
 * itself so calls can chain.
 */
package unnamed;

public final class ProtoMessageBuilder2 extends ProtoMessage implements MessageBuilder2 {


	public final ProtoMessageBuilder2 setContent(String param) {
		this.ensureMutable();
		((com.google.android.gms.internal.ads.u9) this.instance).g0(param);
		return this;
	}

	public ProtoMessageBuilder2(byte[] bytes) {

		super(com.google.android.gms.internal.ads.u9.h0());
	}
}
