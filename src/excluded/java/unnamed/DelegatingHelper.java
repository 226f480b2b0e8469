/*
 * Builder that hands c1.w() to the CastBuilderBase constructor.
 */
package unnamed;

import com.google.android.gms.internal.cast.c1;

public final class DelegatingHelper extends CastBuilderBase implements ServiceProvider2
{
	public DelegatingHelper(CastProto message)
	{
		super(c1.w());
	}
}
