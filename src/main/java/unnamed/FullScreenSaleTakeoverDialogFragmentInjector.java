package unnamed;

import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverDialogFragment;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hilt's members injector of {@link FullScreenSaleTakeoverDialogFragment}, as the fragment
 * component calls it: one static setter a field. The sale's config resolver and its theme come
 * from the graph's sale providers; the data configs are the events senders by config id.
 */
public final class FullScreenSaleTakeoverDialogFragmentInjector {
    private FullScreenSaleTakeoverDialogFragmentInjector() {
    }

    public static void injectSaleManager(FullScreenSaleTakeoverDialogFragment instance, DataConfigResolver allAccessConfigResolver) {
        instance.allAccessConfigResolver = allAccessConfigResolver;
    }

    public static void injectSaleTracker(FullScreenSaleTakeoverDialogFragment instance, TplTheme theme) {
        instance.theme = theme;
    }

    public static void injectCoroutineScope(FullScreenSaleTakeoverDialogFragment instance, CoroutineScope applicationScope) {
        instance.applicationScope = applicationScope;
    }

    public static void injectDataConfigs(FullScreenSaleTakeoverDialogFragment instance, Map<DataConfigId, EventsSender> eventsSenderMap) {
        instance.eventsSenderMap = eventsSenderMap;
    }
}
