package unnamed;

import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.postfreemonthoffer.data.PostFreeMonthOfferConfig;
import com.peltador.android.growthui.postfreemonthoffer.data.PostFreeMonthOfferConfigJsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The view-model graph's factory of the post-free-month offer's config provider: the offer's remote
 * JSON comes from the growth screens' {@link ConfigSource} under
 * {@link DataConfigId#PostFreeMonthInterstitial}, read when the config is asked for; a missing or
 * unreadable value gives {@link PostFreeMonthOfferConfig#Companion}'s DEFAULT.
 */
public final class PostFreeMonthConfigFactory {

    private PostFreeMonthConfigFactory() {
    }

    public static PostFreeMonthConfigProvider provide(GrowthUiModule module, ConfigSource configSource) {
        PostFreeMonthOfferConfigJsonAdapter adapter = new PostFreeMonthOfferConfigJsonAdapter(new Moshi.Builder().build());
        return () -> {
            String json = configSource.load(DataConfigId.PostFreeMonthInterstitial);
            if (json != null) {
                try {
                    PostFreeMonthOfferConfig config = adapter.fromJson(json);
                    if (config != null) {
                        return config;
                    }
                } catch (Exception e) {
                    Logger.tag("GROWTHUI").e(e);
                }
            }
            return PostFreeMonthOfferConfig.Companion.getDEFAULT();
        };
    }
}
