/*
 * Describes an ad size as a type code plus a width and height, which the factories set only for
 * type 1. The factories create codes 0, 1, 4 and 5, and fromAdSize can also give 2 and 3. Each
 * predicate tests one code, and no predicate tests code 1.
 */
package unnamed;

public final class AdSizeSpec {
    public final int width;
    public final int type;
    public final int height;

    /**
     * The arguments come in the order type, width, height, which differs from the order of the
     * fields.
     */
    public AdSizeSpec(int type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }

    public static AdSizeSpec fromAdSize(com.google.android.gms.ads.internal.client.zzr adSize) {
        // The first set flag among zzd, zzi and zzh decides the type, so an object with both zzd
        // and zzi set gives type 3. Only when none of them is set are zzf and zzc copied as width
        // and height.
        if (adSize.zzd) {
            return new AdSizeSpec(3, 0, 0);
        }
        if (adSize.zzi) {
            return new AdSizeSpec(2, 0, 0);
        }
        if (adSize.zzh) {
            return new AdSizeSpec(0, 0, 0);
        }
        int widthValue = adSize.zzf;
        int heightValue = adSize.zzc;
        return new AdSizeSpec(1, widthValue, heightValue);
    }

    public static AdSizeSpec none() {
        return new AdSizeSpec(0, 0, 0);
    }

    public static AdSizeSpec sized(int width, int height) {
        return new AdSizeSpec(1, width, height);
    }

    public static AdSizeSpec fluid() {
        return new AdSizeSpec(4, 0, 0);
    }

    public static AdSizeSpec anchored() {
        return new AdSizeSpec(5, 0, 0);
    }

    public final boolean isSmartBanner() {
        return this.type == 2;
    }

    public final boolean isInterstitial() {
        return this.type == 3;
    }

    public final boolean isNone() {
        return this.type == 0;
    }

    public final boolean isFluid() {
        return this.type == 4;
    }

    public final boolean isAnchored() {
        return this.type == 5;
    }
}
