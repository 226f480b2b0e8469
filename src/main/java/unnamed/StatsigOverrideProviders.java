/*
 * Supplies sets of developer setting items for Statsig. One set holds an agent id item built from
 * the device's Settings.Secure android_id and an environment tier item. The other two methods
 * build override groups from local Statsig overrides.
 */
package unnamed;

import kotlin.collections.SetsKt;
import android.app.Application;
import android.provider.Settings;

import com.peltador.android.statsig.devsettings.NYTStatsigDevSettingsGroup;
import com.peltador.android.statsig.override.StatsigLocalOverrides;

import java.util.Set;

public final class StatsigOverrideProviders {
    public final Set provideStatsigUserSet(Application application) {
        NYTStatsigDevSettingsGroup i3eVar = NYTStatsigDevSettingsGroup.INSTANCE;
        // android_id is read through the application's content resolver on each call and passed to
        // the agent id item.
        return SetsKt.setOf(new DevSettingItem[]{i3eVar.agentIdItem(application,
                Settings.Secure.getString(application.getContentResolver(), "android_id")),
                i3eVar.environmentTierItem(application)});
    }

    public final Set provideDebugOverrides(StatsigLocalOverrides overrides) {
        // The debug and release providers make the same call with the same fixed group name, so
        // both return equivalent groups for the same overrides.
        return NYTStatsigDevSettingsGroup.INSTANCE.buildOverrideGroups("nytimes", overrides);
    }

    public final Set provideReleaseOverrides(StatsigLocalOverrides overrides) {
        return NYTStatsigDevSettingsGroup.INSTANCE.buildOverrideGroups("nytimes", overrides);
    }
}
