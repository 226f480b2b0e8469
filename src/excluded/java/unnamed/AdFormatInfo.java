/*
 * Holds an ad format string, a label and a payload, all read from a builder at construction, and
 * maps the format to the ad SDK's initiator type. The lower-casing helpers use Locale.ROOT, so
 * results do not depend on the device language.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbgj$zza$zza;
import com.google.android.gms.internal.ads.zzcdh;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class AdFormatInfo
{
	public final String format;
	public final String label;
	public final zzcdh source;

	public AdFormatInfo(AdFormatInfoBuilder info, byte[] bytes)
	{
		format = info.getPrimaryValue();
		label = info.getSecondaryValue();
		source = info.getPayload();
	}

	/**
	 * Returns a new mutable set that holds only the lower-cased format.
	 */
	public final Set lowerCaseKeywords()
	{
		HashSet<String> hashSet = new HashSet<>();
		hashSet.add(format.toLowerCase(Locale.ROOT));
		return hashSet;
	}

	public final String lowerCaseFormat()
	{
		return format.toLowerCase(Locale.ROOT);
	}

	public final zzbgj$zza$zza toAdType()
	{
		// Matching is exact and case-sensitive: "banner" or any value other than the four listed
		// falls to AD_INITIATER_UNSPECIFIED, and a null format throws NullPointerException.
		switch (format)
		{
			case "NATIVE":
				return zzbgj$zza$zza.AD_LOADER;
			case "INTERSTITIAL":
				return zzbgj$zza$zza.INTERSTITIAL;
			case "REWARDED":
				return zzbgj$zza$zza.REWARD_BASED_VIDEO_AD;
			case "BANNER":
				return zzbgj$zza$zza.BANNER;
			default:
				return zzbgj$zza$zza.AD_INITIATER_UNSPECIFIED;
		}
	}

	public final String getLabel()
	{
		return label;
	}

	public final zzcdh getSource()
	{
		return source;
	}
}
