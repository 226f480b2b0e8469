/*
 * Works on zzicw lists. isImmutable returns the negation of e(). mergeLists appends a non-empty
 * newList through b(), first swapping builder for its c() result when e() is false.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzicw;

public final class ProtoListHelper {

    public static final boolean isImmutable(Object builder) {
        return !((zzicw) builder).e();
    }

    public static final Object mergeLists(Object builder, Object newList) {
        zzicw mutableBuilder = (zzicw) builder;
        zzicw immutableList = (zzicw) newList;
        if (!immutableList.isEmpty()) {
            if (!mutableBuilder.e()) {
                mutableBuilder = mutableBuilder.c();
            }
            mutableBuilder.b(immutableList);
        }
        // Callers must keep this return value, which may not be the builder passed in.
        return mutableBuilder;
    }

}
