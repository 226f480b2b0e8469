package unnamed;

import kotlin.collections.SetsKt;
import android.app.Application;
import android.provider.Settings;

import com.peltador.android.statsig.override.StatsigLocalOverrides;

import java.util.Set;

public final class StatsigOverrideProviders {
    public final Set provideStatsigUserSet(Application application) {
        StatsigSetup i3eVar = StatsigSetup.INSTANCE;
        // Settings.Secure.getString may return null for android_id, and that value goes to the
        // device component unchanged.
        return SetsKt.setOf(new StatsigComponent[]{i3eVar.deviceUserComponent(application,
                Settings.Secure.getString(application.getContentResolver(), "android_id")),
                i3eVar.appComponent(application)});
    }

    /**
     * The debug and release providers are identical and pass the same fixed key.
     */
    public final Set provideDebugOverrides(StatsigLocalOverrides overrides) {
        return StatsigSetup.INSTANCE.overrideComponents("nytimes", overrides);
    }

    public final Set provideReleaseOverrides(StatsigLocalOverrides overrides) {
        return StatsigSetup.INSTANCE.overrideComponents("nytimes", overrides);
    }
}
