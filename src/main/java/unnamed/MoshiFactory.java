package unnamed;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.AssetConstants;
import com.peltador.android.api.cms.AssetData;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.api.cms.graphql.GraphQLSlideshowAsset;
import com.peltador.android.api.cms.graphql.GraphQlArticleAsset;
import com.peltador.android.api.cms.graphql.GraphQlAudioAsset;
import com.peltador.android.api.cms.graphql.GraphQlImageAsset;
import com.peltador.android.api.cms.graphql.GraphQlInteractiveAsset;
import com.peltador.android.api.cms.graphql.GraphQlLegacyCollectionAsset;
import com.peltador.android.api.cms.graphql.GraphQlPromoAsset;
import com.peltador.android.api.cms.graphql.GraphQlVideoAsset;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the app's Moshi (case 404). The app's JSON classes carry generated adapters, which a plain Moshi finds;
 * the CMS models without one (the section front and its GraphQL assets) are read by reflection, and an {@link Asset} (the
 * interface a front's assets and promotional media are typed by, and the image asset a podcast's image is typed by) is written with a "type" field naming its class and read
 * back as that class. The environment flag the graph passes changes none of them.
 */
public final class MoshiFactory implements Factory<Moshi> {
  /** The JSON field that names a stored asset's class. */
  private static final String ASSET_TYPE_LABEL = "type";

  /** The type of a legacy collection that a front shows as an interactive. */
  private static final String LEGACY_COLLECTION_TYPE = "legacycollection";

  private final Provider<Boolean> isPrimaryEnvironmentProvider;

  public MoshiFactory(Provider<Boolean> isPrimaryEnvironmentProvider) {
    this.isPrimaryEnvironmentProvider = isPrimaryEnvironmentProvider;
  }

  @Override
  public Moshi get() {
    return provide(isPrimaryEnvironmentProvider.get());
  }

  public static MoshiFactory create(Provider<Boolean> isPrimaryEnvironmentProvider) {
    return new MoshiFactory(isPrimaryEnvironmentProvider);
  }

  public static Moshi provide(boolean isPrimaryEnvironment) {
    return Preconditions.checkNotNullFromProvides(new Moshi.Builder()
        .add(PolymorphicJsonAdapterFactory.of(Asset.class, ASSET_TYPE_LABEL)
            .withSubtype(GraphQlArticleAsset.class, AssetConstants.ARTICLE_TYPE)
            .withSubtype(GraphQlImageAsset.class, AssetConstants.IMAGE_TYPE)
            .withSubtype(GraphQlVideoAsset.class, AssetConstants.VIDEO_TYPE)
            .withSubtype(GraphQlAudioAsset.class, AssetConstants.AUDIO_TYPE)
            .withSubtype(GraphQLSlideshowAsset.class, AssetConstants.SLIDESHOW_TYPE)
            .withSubtype(GraphQlInteractiveAsset.class, AssetConstants.INTERACTIVE_TYPE)
            .withSubtype(GraphQlLegacyCollectionAsset.class, LEGACY_COLLECTION_TYPE)
            .withSubtype(GraphQlPromoAsset.class, AssetConstants.PROMO_TYPE)
            .withSubtype(AssetData.class, AssetConstants.DEFAULT))
        .add(PolymorphicJsonAdapterFactory.of(ImageAsset.class, ASSET_TYPE_LABEL)
            .withSubtype(GraphQlImageAsset.class, AssetConstants.IMAGE_TYPE))
        .addLast(new KotlinJsonAdapterFactory())
        .build());
  }
}
