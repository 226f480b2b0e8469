package unnamed

import android.content.Context
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthConfigRepository
import com.peltador.android.remoteconfig.source.RemoteConfigSource
import com.squareup.moshi.Moshi

/**
 * The application graph's factories of the four post-auth screens' config repositories (after login
 * and after registration, for All Access and for Games): each screen's remote JSON comes from the
 * growth screens' [ConfigRepository] (made by the [RemoteConfigModule] over the remote config source)
 * under its [DataConfigId], and its plans from the sale eligibility store.
 */
private fun postAuthConfigRepository(
    id: DataConfigId,
    module: RemoteConfigModule,
    context: Context,
    remoteConfigSource: RemoteConfigSource,
    offers: OfferRepository,
    moshi: Moshi,
): PostAuthConfigRepository = PostAuthConfigRepository(
    id,
    // No default post-auth config is bundled: the empty object, so the screen's defaults apply.
    "{}",
    PlanFetcher { skus -> offers.fetchOffers(skus) },
    module.create(context, remoteConfigSource, moshi),
    moshi,
    // The sku query results are kept only for the debug screens, which the graph doesn't wire.
    false,
)

object FirstPostAuthConfigFactory {
    @JvmStatic
    fun create(module: RemoteConfigModule, context: Context, source: RemoteConfigSource, offers: OfferRepository, moshi: Moshi) =
        postAuthConfigRepository(DataConfigId.AllAccessPostLogin, module, context, source, offers, moshi)
}

object SecondPostAuthConfigFactory {
    @JvmStatic
    fun create(module: RemoteConfigModule, context: Context, source: RemoteConfigSource, offers: OfferRepository, moshi: Moshi) =
        postAuthConfigRepository(DataConfigId.AllAccessPostRegistration, module, context, source, offers, moshi)
}

object ThirdPostAuthConfigFactory {
    @JvmStatic
    fun create(module: RemoteConfigModule, context: Context, source: RemoteConfigSource, offers: OfferRepository, moshi: Moshi) =
        postAuthConfigRepository(DataConfigId.GamesPostLoginV2, module, context, source, offers, moshi)
}

object FourthPostAuthConfigFactory {
    @JvmStatic
    fun create(module: RemoteConfigModule, context: Context, source: RemoteConfigSource, offers: OfferRepository, moshi: Moshi) =
        postAuthConfigRepository(DataConfigId.GamesPostRegistrationV2, module, context, source, offers, moshi)
}
