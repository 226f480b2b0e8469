package unnamed;

import com.peltador.android.api.config.model.RibbonConfig;

/**
 * A source of the ribbon's panel config (the bundled fallback panels, the cached config).
 */
public interface RibbonConfigProvider {
    RibbonConfig get();
}
