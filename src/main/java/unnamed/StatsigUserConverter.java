/*
 * Converts a Statsig SDK user into a HybridStatsigUser, copying its identity and custom fields and
 * adding a single "tier" entry taken from the environment tier. buildUser$default bridges Kotlin
 * default arguments: the mask chooses whether the private-attributes flag is forced to false.
 */
package unnamed;

import kotlin.TuplesKt;

import com.peltador.android.hybrid.HybridStatsigUser;
import com.peltador.android.statsig.StatsigEnvironmentTier;
import com.statsig.androidsdk.StatsigUser;

import java.util.Map;

public abstract class StatsigUserConverter {

    public static HybridStatsigUser buildUser$default(StatsigUser statsigUser, StatsigEnvironmentTier statsigEnvironmentTier, boolean z, int i, Object obj) {
        // A mask with bit value 2 set marks the third parameter as omitted; for example, mask 2
        // gives false even if z was true.
        if ((i & 2) != 0) {
            z = false;
        }
        return buildUser(statsigUser, statsigEnvironmentTier, z);
    }

    // Private attributes are passed on only when the flag is set.
    public static final HybridStatsigUser buildUser(StatsigUser statsigUser, StatsigEnvironmentTier env, boolean includePrivateAttributes) {
        Map map;
        Map mapOf;
        switch (env) {
            case Development:
                mapOf = MapBuildersKt.mapOf(TuplesKt.to("tier", "development"));
                break;
            case Production:
                mapOf = MapBuildersKt.mapOf(TuplesKt.to("tier", "production"));
                break;
            default:
                // A tier other than Development or Production goes to WhenBranches.noMatch, and
                // null is returned if that call comes back.
                WhenBranches.noMatch();
                return null;
        }
        map = mapOf;
        return new HybridStatsigUser(statsigUser.getUserID(), statsigUser.getEmail(), statsigUser.getIp(), statsigUser.getCountry(), statsigUser.getUserAgent(), statsigUser.getLocale(), statsigUser.getAppVersion(), statsigUser.getCustom(), statsigUser.getCustomIDs(), includePrivateAttributes ? statsigUser.getPrivateAttributes() : null, map);
    }

}
