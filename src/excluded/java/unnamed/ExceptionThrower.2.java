package unnamed;

import com.google.ads.interactivemedia.v3.internal.zzwz;

public final class ExceptionThrower {
    public static void throwWithMessage(String str, Object a, Object b, Object c) {
        throw new zzwz(new StringBuilder(str).append(a).append(b).append(c).toString());
    }
}
