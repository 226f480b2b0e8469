package unnamed;

import android.content.Context;

import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverConfigRepository;
import com.peltador.android.remoteconfig.source.RemoteConfigSource;
import com.squareup.moshi.Moshi;

/**
 * The application graph's factory of the full-screen sale takeover's config repository: the
 * takeover's remote JSON comes from the growth screens' {@link ConfigRepository} (made by the
 * {@link RemoteConfigModule} over the remote config source) under
 * {@link DataConfigId#FullScreenSaleTakeover}, parsed with the graph's Moshi.
 */
public final class FullScreenSaleTakeoverConfigFactory {

    /**
     * The repository's fallback JSON when the remote value is missing or unreadable: no default
     * takeover config is bundled, so it is the empty object (the takeover's default data).
     */
    static final String DEFAULT_CONFIG_JSON = "{}";

    private FullScreenSaleTakeoverConfigFactory() {
    }

    public static FullScreenSaleTakeoverConfigRepository create(RemoteConfigModule module, Context context,
            RemoteConfigSource remoteConfigSource, Moshi moshi) {
        return new FullScreenSaleTakeoverConfigRepository(DataConfigId.FullScreenSaleTakeover, DEFAULT_CONFIG_JSON,
                module.create(context, remoteConfigSource, moshi), moshi);
    }
}
