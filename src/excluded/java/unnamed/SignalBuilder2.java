/*
 * Builder that starts from y8.i0(). setSignal runs copyOnWrite before calling h0 on the instance,
 * then returns this for chaining. The marker is unused.
 */
package unnamed;

import com.google.android.gms.internal.ads.y8;
import com.google.android.gms.internal.ads.zzian;

public final class SignalBuilder2
    extends AbstractBuilder
    implements MessageBuilder2
{
  public SignalBuilder2(byte[] marker)
  {
    super(y8.i0());
  }

  public final SignalBuilder2 setSignal(zzian paramHeader)
  {
    copyOnWrite();
    ((y8)instance).h0(paramHeader);
    return this;
  }
}
