/*
 * Static helpers that cast their Object arguments to zzadz maps: an immutability test, a size
 * computation and a merge.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzadz;

import java.util.Iterator;
import java.util.Map;

public final class MapHelpersKt {
    public static final boolean isImmutable(Object object) {
        return !((zzadz) object).e();
    }

    public static final int getSerializedSize(int seed, Object object, Object hash) {
        zzadz descriptor;
        descriptor = (zzadz) object;
        // EntryChecks.check runs on hash before the emptiness test, so it applies even to an empty
        // map, which returns 0.
        EntryChecks.check(hash);
        if (!descriptor.isEmpty()) {
            Iterator iterator = descriptor.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
        return 0;
    }

    public static final Object mergeMaps(Object first, Object second) {
        zzadz outer;
        zzadz source;
        outer = (zzadz) first;
        source = (zzadz) second;
        // An empty second map leaves the first returned exactly as given.
        if (!source.isEmpty()) {
            // When outer.e() is false, the merge goes into outer.b() instead of outer itself;
            // isImmutable reports that same e() value negated.
            if (!outer.e()) {
                outer = outer.b();
            }
            outer.d(source);
        }
        return outer;
    }
}
