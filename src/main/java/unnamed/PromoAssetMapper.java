/*
 * Turns GraphQL asset fragments into the app's PromoAsset and AssetData models. Each fromPromo
 * entry point hands the published, promotional and creative-work properties of its fragment to
 * buildPromoAsset, while fromGraphQlPromo goes through buildAssetData instead. Both builders fill
 * one AssetData, parsing the version string to a long and the instants to epoch seconds, and
 * attach an asset picked through the injected mappers. The result is wrapped in a
 * GraphQlPromoAsset.
 */
package unnamed;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.AssetData;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.api.cms.PromoAsset;
import com.peltador.android.api.cms.graphql.GraphQlPromoAsset;

import java.time.Instant;
import java.util.Optional;
import java.util.function.Function;

import kotlin.text.StringsKt;

public final class PromoAssetMapper {
    public final BaseContext graphQlAssetMapper;
    public final VideoMapper interactiveAssetMapper;
    public final GraphQlAssetMapper slideshowAssetMapper;
    public final TextMapper promoAssetMapper;

    public PromoAssetMapper(BaseContext graphQlAssetMapper, VideoMapper interactiveAssetMapper,
                       GraphQlAssetMapper slideshowAssetMapper, TextMapper promoAssetMapper) {
        this.graphQlAssetMapper = graphQlAssetMapper;
        this.interactiveAssetMapper = interactiveAssetMapper;
        this.slideshowAssetMapper = slideshowAssetMapper;
        this.promoAssetMapper = promoAssetMapper;
    }

    /**
     * Null when the media has no image asset; if toImageAsset returns null, Optional.map turns
     * that into an empty Optional, so the result is null then too.
     */
    public final Asset mapImageAsset(AssetRef.Media media) {
        return (Asset) Optional.ofNullable(media.getImageAsset())
                .map((Function<ImageAsset2, ImageAsset>) imageAsset ->
                        graphQlAssetMapper.toImageAsset(imageAsset))
                .orElse(null);
    }

    // Picks the first available asset: interactive, video, image, slideshow, then the embedded interactive's image
    public final Asset mapRelatedAsset(PromotionalProperties.PromotionalMedia relatedAssetsInfo) {
        Object obj;
        // An interactive asset whose mapping returns null falls through to the later kinds instead
        // of ending the search.
        InteractiveAsset2 interactiveAsset = relatedAssetsInfo.getInteractiveAsset();
        if (interactiveAsset != null ) {
            obj = interactiveAssetMapper.toInteractiveAsset(interactiveAsset);
            if (obj != null)  {
                return (Asset) obj;
            }

        }
        // A present video is returned as toVideoAsset gives it, without a null check, so the
        // image, slideshow and embedded cases are not tried; for media with both a video and an
        // image, the video's mapping is the result.
        VideoAsset2 video = relatedAssetsInfo.getVideoAsset();
        if (video != null) {
            return promoAssetMapper.toVideoAsset(video);
        }

        ImageAsset2 imageAsset = relatedAssetsInfo.getImageAsset();
        if (imageAsset !=null) {
             obj = graphQlAssetMapper.toImageAsset(imageAsset);
        } else {
            obj = null;
        }

        if (obj!=null) {
            return (Asset) obj;
        }

        SlideshowAsset2 slideshow = relatedAssetsInfo.getSlideshowAsset();
        if (slideshow != null ) {
             obj = slideshowAssetMapper.toSlideshowAsset(slideshow);
        } else {
            obj = null;
        }
        if (obj != null) {
            return (Asset) obj;
        }

        // Only the embedded interactive's promotional image is used, and a null at any step of
        // that chain ends in null.
        EmbeddedInteractiveAsset ei = relatedAssetsInfo.getEmbeddedInteractiveAsset();
        if (ei!=null) {
            EmbeddedInteractiveAsset.PromotionalMedia promotionalMedia = ei.getPromotionalMedia();
            if (promotionalMedia != null ) {
                ImageAsset2 imageAsset2 = promotionalMedia.getImageAsset();
                if (imageAsset2 != null ) {
                    return graphQlAssetMapper.toImageAsset(imageAsset2);
                }
            }
        }
        return null;
    }
    /**
     * The five fromPromo methods differ only in the fragment type they read; each passes its
     * published, promotional and creative-work properties unchanged.
     */
    public final PromoAsset fromPromoCard(ImageRef2 item) {
        return buildPromoAsset(item.getPublishedProperties(), item.getPromotionalProperties(), item.getCreativeWorkProperties());
    }
    public final PromoAsset fromPromoLink(AthleticLiveBlogAsset item) {
        return buildPromoAsset(item.getPublishedProperties(), item.getPromotionalProperties(), item.getCreativeWorkProperties());
    }
    public final PromoAsset fromPromoSection(CardDeckAsset item) {
        return buildPromoAsset(item.getPublishedProperties(), item.getPromotionalProperties(), item.getCreativeWorkProperties());
    }
    /**
     * Builds from the AssetRef itself rather than the property fragments, so its summary comes
     * from the ref and its image only from the media's image asset; the ref's URL is the source.
     */
    public final PromoAsset fromGraphQlPromo(AssetRef promo) {
        final AssetData wrappedAsset = buildAssetData(promo);
        final String source = promo.getUrl();
        return new GraphQlPromoAsset( wrappedAsset, source, false);
    }
    public final PromoAsset fromPromoItem(RecipeAsset item) {
        return buildPromoAsset(item.getPublishedProperties(), item.getPromotionalProperties(), item.getCreativeWorkProperties());
    }
    public final PromoAsset fromPromoBlock(ProgramAsset item) {
        return buildPromoAsset(item.getPublishedProperties(), item.getPromotionalProperties(), item.getCreativeWorkProperties());
    }

    /**
     * A version that is not a whole number becomes -1, for example "42" gives 42 while "4.2" gives
     * -1. A missing published or updated instant becomes 0.
     */
    public final AssetData buildAssetData(AssetRef data) {
        String assetId = data.getId();
        String numericVersion = data.getVersion();
        Long numericVersionLong = StringsKt.toLongOrNull(numericVersion);
        long version = numericVersionLong != null ? numericVersionLong.longValue() : -1L;
        String headline = data.getTitle();
        String summary = data.getSummary();
        Instant publicationInstant = data.getPublishedAt();
        long publicationDate = publicationInstant != null ? publicationInstant.getEpochSecond() : 0L;
        Instant updateInstant = data.getUpdatedAt();
        long lastModified = updateInstant != null ? updateInstant.getEpochSecond() : 0L;
        String slug = data.getSlug();
        String url = data.getUrl();
        AssetRef.Media media = data.getMedia();
        // Only the ID, title, summary, the two epoch-second times, slug, URL, the mapped media
        // image and the version come from the ref; every other argument is a fixed null, false, 0
        // or "metered".
        AssetData assetData = new AssetData(assetId, headline, summary, "metered", null, null, null, null, false, publicationDate, lastModified, 0L, null, null, null, null, null, null, false, false, false, false, false, null, slug, url, null, null, null, null, null, (media != null ? mapImageAsset(media) : null), null, null, version);
        return assetData;
    }

    /**
     * The summary is the byline's name, or an empty string when there is no byline or it has no
     * name; the byline's credit goes into a separate argument.
     */
    public final PromoAsset buildPromoAsset(PublishedProperties publishAsset, PromotionalProperties promoAsset, CreativeWorkProperties cwPropAsset) {

        String assetId = publishAsset.getId();
        String numericVersion = publishAsset.getVersion();
        Long numericVersionLong = StringsKt.toLongOrNull(numericVersion);
        long actualVersion = numericVersionLong != null ? numericVersionLong.longValue() : -1L;
        String headline = publishAsset.getTitle();
        String summary = "";
        CreativeWorkProperties.Byline byline = cwPropAsset.getBylineInfo();
        String byLine = byline!=null ?  byline.getName() : null;
        if (byLine != null) {
            summary = byLine;
        }

        Instant publishedAtValue = publishAsset.getPublishedAt();
        long publishedAt = publishedAtValue != null ? publishedAtValue.getEpochSecond() : 0L;
        Instant updatedAtValue = publishAsset.getUpdatedAt();
        long updatedAt = updatedAtValue != null ? updatedAtValue.getEpochSecond() : 0L;
        CreativeWorkProperties.Byline byLineInfo = cwPropAsset.getBylineInfo();
        String byLine2 = byLineInfo != null ? byLineInfo.getCredit() : null;
        String slug = cwPropAsset.getSlug();
        String url = publishAsset.getUrl();
        PromotionalProperties.PromotionalMedia promotionalMedia = promoAsset.getPromotionalMedia();
        // Same argument layout as buildAssetData, except the credit, and the asset slot takes
        // mapRelatedAsset's pick from the promotional media, or null when there is none.
        AssetData promoAssetData = new AssetData(assetId, headline, summary, "metered", null, null, null, null, false, publishedAt, updatedAt, 0L, byLine2, null, null, null, null, null, false, false, false, false, false, null, slug, url, null, null, null, null, null, (promotionalMedia != null ? mapRelatedAsset(promotionalMedia) : null), null, null, actualVersion);
        
        return new GraphQlPromoAsset( promoAssetData, promoAssetData.getUrl(), false);
    }
}
