/*
 * Builder that hands p.c0() to the AbstractBuilder constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.p;

public final class ByteArrayMessage extends AbstractBuilder implements MessageBuilder2
{
	public ByteArrayMessage(byte[] bytes)
	{
		super(p.c0());
	}
}
