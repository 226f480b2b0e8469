/*
 * Wraps the message returned by ia.g0(). appendInt first ensures the instance is mutable, passes
 * the value to f0 and returns this for chaining.
 */
package unnamed;

public final class ProtoBuilder3 extends
    BaseMessageBuilder implements MessageBuilder2{

  public ProtoBuilder3(byte[] bytes) {
    super(com.google.android.gms.internal.ads.ia.g0());
  }

  public final ProtoBuilder3 appendInt(int value) {
    ensureMutable();
    ((com.google.android.gms.internal.ads.ia) instance).f0(value);
    return  this;
  }

}
