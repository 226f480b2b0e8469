/*
 * Defines the listen tab of a tabbed main screen: its icon, title, test tag and route data, its
 * analytics name, whether it is enabled, which deep links it accepts, and its composable content.
 * Content wraps a ListenTabNavHost fed by the deep-link channel inside ScaffoldContent, following
 * Compose's restart-group protocol so the body can be skipped or re-invoked on recomposition. The
 * tablet check runs once at construction, while the flag checks run on every isEnabled call, so
 * flag changes take effect without rebuilding the factory.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.net.Uri;

import com.peltador.android.listen.implementation.navigation.ListenTabNavHostKt;
import com.peltador.statsig.StatsigNewsParameterStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class ListenTabFactory implements TabFactory {
    public final boolean isTablet;
    public final String analyticsName = "listen tab";
    public final DeepLinkChannel deepLinkChannel;
    public final TabData tabData;

    public ListenTabFactory(Context context, DeepLinkChannel deepLinkChannel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLinkChannel, "deepLinkChannel");
        this.deepLinkChannel = deepLinkChannel;
        this.tabData = new TabData(Integer.valueOf(ListenDrawables.ic_listen_tab), ListenStrings.listen_tab_title, Integer.valueOf(ListenStrings.listen_tab_testTag), "listen");
        // Evaluated once here; isEnabled reads this stored value rather than checking the context
        // again.
        this.isTablet = TabletChecker.isTablet(context);
    }

    @Override
    public void Content(final MainTabState mainTabState, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(mainTabState, "mainTabState");
        Composer composerD = composer.startRestartGroup(-1751931894);
        // When the caller left this instance's change bits (mask 48) unset, they are filled in: 32
        // if composer.changed(this) reports a change, 16 if not; mainTabState gets no such check
        // because the body never reads it.
        int changed = (i & 48) == 0 ? i | (composerD.changed(this) ? 32 : 16) : i;
        // The body runs unless the instance is known unchanged: changed = 16 gives 16 & 17 = 16
        // and skips, while 32 or 17 executes, and bit 1 forces execution.
        if (composerD.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1751931894, changed, -1, "com.peltador.android.listen.implementation.ListenTabFactory.Content (ListenTabFactory.kt:48)");
            }
            ScaffoldContentKt.ScaffoldContent((Function2) ComposableLambdaKt.rememberComposableLambda(1141644698, true, (Function2<Composer, Integer, Unit>) (composer2, i3) -> {
                // Same skip rule for the lambda: flags equal to 2, meaning unchanged and not
                // forced, skip the nav host.
                if (composer2.shouldExecute((i3 & 3) != 2, i3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1141644698, i3, -1, "com.peltador.android.listen.implementation.ListenTabFactory.Content.<anonymous> (ListenTabFactory.kt:50)");
                    }
                    // The trailing 0 and 2 are the changed and default bitmasks; 2 sets bit 1,
                    // marking the null second argument as defaulted.
                    ListenTabNavHostKt.ListenTabNavHost(this.deepLinkChannel, null, composer2, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composerD, 54), composerD, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerD.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope is needed; otherwise the registered
        // lambda re-calls Content with the same arguments, with i | 1 forcing execution.
        ScopeUpdateScope scopeUpdateScopeF = composerD.endRestartGroup();
        if (scopeUpdateScopeF != null) {
            scopeUpdateScopeF.updateScope((Function2<Composer, Integer, Unit>) (composer2, i2) -> {
                this.Content(mainTabState, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public Object prefetch(Continuation continuation) {
        // Delegates to the TabFactory default, as do dropLastBackSlash and getBadge below.
        return TabFactory.super.prefetch(continuation);
    }

    @Override
    public String getAnalyticsName() {
        return this.analyticsName;
    }

    @Override
    public TabData getTabData() {
        return this.tabData;
    }

    @Override
    public boolean isDeepLinkUriSupported(Uri deepLinkUri) {
        Intrinsics.checkNotNullParameter(deepLinkUri, "deepLinkUri");
        // Requires the tab to be enabled and the URI text, after dropLastBackSlash, to begin with
        // the listen deep-link prefix, compared case-sensitively since ignoreCase is false.
        return isEnabled() && kotlin.text.StringsKt.startsWith(dropLastBackSlash(deepLinkUri), "exampleapp://listen", false);
    }

    @Override
    public boolean isEnabled() {
        // True only when all three hold: not a tablet, the shows-tab flag off, and the listen-tab
        // performance flag on; any one failing disables the tab.
        return (this.isTablet || StatsigNewsParameterStore.INSTANCE.isShowsTabEnabled() || !StatsigNewsParameterStore.INSTANCE.getListenTabPerformance()) ? false : true;
    }

    @Override
    public String dropLastBackSlash(Uri uri) {
        return TabFactory.super.dropLastBackSlash(uri);
    }

    @Override
    public Flow getBadge() {
        return TabFactory.super.getBadge();
    }
}
