/*
 * Supplies a ribbon config parsed from a raw resource bundled with the app. A Kotlin lazy parses
 * it at most once, and getConfig and get both return the cached result. Parsing uses the
 * GetUserPanelsQuery adapter and then PanelMapper, and any failure yields the empty config.
 */
package unnamed;

import android.content.Context;

import com.apollographql.apollo.api.json.BufferedSourceJsonReader;
import com.peltador.android.api.config.model.RibbonConfig;

import java.io.InputStream;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Optional;
import okio.Buffer;
import okio.Okio;

public final class BundledRibbonConfigSource implements RibbonConfigProvider {
    public final Context context;
    public final CustomScalarAdapters scalarAdapters;
    public final PanelMapper ribbonMapper;
    public final kotlin.Lazy configLazy;

    public BundledRibbonConfigSource(Context context, CustomScalarAdapters scalarAdapters, PanelMapper ribbonMapper) {
        this.context = context;
        this.scalarAdapters = scalarAdapters;
        this.ribbonMapper = ribbonMapper;
        // Kotlin's default lazy is synchronized, so concurrent first calls still parse only once.
        // A failed parse is cached as the empty config and is never retried.
        this.configLazy = kotlin.LazyKt.lazy(() -> parseBundledConfig());
    }

    public final RibbonConfig getConfig() {
        return (RibbonConfig) configLazy.getValue();
    }

    /**
     * Parses the bundled dev panel config file. If it is empty or cannot be parsed,
     * an empty config is returned instead of crashing.
     */
    public final RibbonConfig parseBundledConfig() {
        try {
            GetUserPanelsQuery query = new GetUserPanelsQuery(Optional.Absent.INSTANCE);
            Buffer buffer = new Buffer();
            // try-with-resources closes the raw stream once its bytes have been copied into the
            // in-memory buffer.
            try (InputStream stream = context.getResources().openRawResource(RawResources.ribbon_dev_panels)) {
                buffer.writeAll(Okio.source(stream));
            }
            BufferedSourceJsonReader reader = new BufferedSourceJsonReader(buffer);
            GetUserPanelsQuery.Data data = query.adapter().fromJson(reader, scalarAdapters);
            // An empty panel list is treated as an error. The throw is caught just below, so the
            // caller gets the empty config, and both a warning and an error are logged.
            if (data.getUserPanels().isEmpty()) {
                Logger.warn("userPanels local file data was empty; falling back to cache or legacy config");
                throw new IllegalStateException("userPanels local file data was empty");
            }
            return ribbonMapper.toRibbonConfig(data);
        } catch (Exception e) {
            Logger.error(new Exception("Failed to parse bundled ribbon fallback panels", e));
            return RibbonConfig.Companion.getEMPTY();
        }
    }

    @Override
    public RibbonConfig get() {
        return getConfig();
    }
}
