/*
 * Obtains a ResolvedAd for a request from MediaAdModule.INSTANCE, passing the result through
 * NullChecks2.checkProvidesReturn before the cast.
 */
package unnamed;

import com.peltador.android.ad.ResolvedAd;

public abstract class AdUnwrapper implements ProviderModule
{
  public static ResolvedAd resolveAd(AdRequestInfo adRequest)
  {
    return ((ResolvedAd)NullChecks2.checkProvidesReturn(MediaAdModule.INSTANCE.createAd(adRequest)));
  }
}
