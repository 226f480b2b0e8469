/*
 * Converts a GraphQL FeedPublicationAsset into the app's AssetData and InteractiveAsset models.
 * toAssetData reads each optional field with a null-safe fallback and hands columns, sections,
 * sensitivity and ad targeting to AssetMappers. It uses only the first byline, derives a numeric
 * article id, and maps promotional media through mapAsset. mapAsset tries video, then image, then
 * slideshow, each through one of the three injected mappers.
 */
package unnamed;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.AssetData;
import com.peltador.android.api.cms.AssetSection;
import com.peltador.android.api.cms.Column;
import com.peltador.android.api.cms.DfpAssetMetaData;
import com.peltador.android.api.cms.InteractiveAsset;
import com.peltador.android.api.cms.Subsection;
import com.peltador.android.api.cms.VideoAsset;
import com.peltador.android.api.cms.graphql.GraphQlInteractiveAsset;
import com.peltador.android.apolloschema.ExtensionsKt;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import type.Sensitivity;

public final class EmbedMapper {
    /**
     * Used by mapAsset for image media.
     */
    public final BaseContext assetConverter;
    /**
     * Used by mapAsset for slideshow media.
     */
    public final GraphQlAssetMapper interactiveMapper;
    /**
     * Used by mapAsset for video media.
     */
    public final TextMapper videoMapper;

    public EmbedMapper(BaseContext assetConverter, GraphQlAssetMapper interactiveMapper, TextMapper videoMapper) {
        // A null dependency throws NullPointerException here instead of failing later inside a
        // mapping call.
        assetConverter.getClass();
        interactiveMapper.getClass();
        videoMapper.getClass();
        this.assetConverter = assetConverter;
        this.interactiveMapper = interactiveMapper;
        this.videoMapper = videoMapper;
    }

    public final Asset mapAsset(FeedPublicationAsset.PromotionalMedia promotionalMedia2) {
        VideoAsset videoAsset;
        VideoAsset2 videoAsset2 = promotionalMedia2.getVideoAsset();
        // If the video mapper returns null, the search falls through to the image check instead of
        // ending.
        if (videoAsset2 != null && (videoAsset = this.videoMapper.toVideoAsset(videoAsset2)) != null) {
            return videoAsset;
        }
        ImageAsset2 imageAsset = promotionalMedia2.getImageAsset();
        if (imageAsset != null) {
            return this.assetConverter.toImageAsset(imageAsset);
        }
        SlideshowAsset2 slideshowAsset = promotionalMedia2.getSlideshowAsset();
        if (slideshowAsset != null) {
            return this.interactiveMapper.toSlideshowAsset(slideshowAsset);
        }
        // Reached only when no media kind yields an asset.
        return null;
    }

    public final InteractiveAsset toInteractiveAsset(FeedPublicationAsset feedPublicationAsset) {
        feedPublicationAsset.getClass();
        // Only the asset data is supplied; the interactive graphics are left null.
        return new GraphQlInteractiveAsset(toAssetData(feedPublicationAsset), null);
    }

    /**
     * AssetData takes its arguments by position, so their order must match it exactly; the
     * literals "metered", 0L, false and null fill slots that no feed field sets here.
     */
    public final AssetData toAssetData(FeedPublicationAsset feedPublicationAsset) {
        String uri;
        long parseArticleId;
        String type;
        String defaultText;
        String renderedRepresentation;
        uri = feedPublicationAsset.getUri();
        parseArticleId = parseArticleId(feedPublicationAsset);
        type = feedPublicationAsset.getType();
        FeedPublicationAsset.Headline headline = feedPublicationAsset.getHeadline();
        // The headline falls back to an empty string when the headline or its default text is
        // missing, while the SEO headline below stays null.
        String str = "";
        if (headline != null && (defaultText = headline.getDefault()) != null) {
            str = defaultText;
        }
        FeedPublicationAsset.Column column2 = feedPublicationAsset.getColumn();
        Column column = null;
        Column2 columnFragment;
        if (column2 != null && (columnFragment = column2.getColumn()) != null) {
            column = AssetMappers.toColumn(columnFragment);
        }
        // Comment properties are read without a null check, so the feed asset must carry them.
        boolean b = ExtensionsKt.isDisplayed(feedPublicationAsset.getCommentProperties().getStatus());
        Instant lastModified = feedPublicationAsset.getLastModified();
        long j = 0;
        // A missing timestamp becomes 0; an Instant 100 seconds after the epoch gives 100.
        long epochSecond = lastModified != null ? lastModified.getEpochSecond() : 0L;
        Instant lastMajorModification = feedPublicationAsset.getLastMajorModification();
        if (lastMajorModification != null) {
            j = lastMajorModification.getEpochSecond();
        }
        FeedPublicationAsset.Headline headline2 = feedPublicationAsset.getHeadline();
        String seoText = headline2 != null ? headline2.getSeo() : null;
        FeedPublicationAsset.AdvertisingProperties advertisingProperties = feedPublicationAsset.getAdvertisingProperties();
        Sensitivity sensitivity;
        // Null when the advertising properties or the sensitivity is absent; otherwise the
        // sensitivity's wire name.
        String wireName = (advertisingProperties == null || (sensitivity = advertisingProperties.getSensitivity()) == null) ? null : AssetMappers.toWireName(sensitivity);
        String slug = feedPublicationAsset.getSlug();
        AssetSection assetSection = null;
        FeedPublicationAsset.Section section = feedPublicationAsset.getSection();
        if (section != null) {
            AssetSection2 assetSection2 = section.getAssetSection();
            if (assetSection2 != null) {
                assetSection = AssetMappers.toAssetSection(assetSection2);
            }
        }
        DfpAssetMetaData dfpAssetMetaData = null;
        List adTargetingParams = feedPublicationAsset.getAdTargetingParams();
        // Only a null list leaves the metadata null; an empty list, or one whose entries are all
        // dropped, still yields DfpAssetMetaData.
        if (adTargetingParams != null) {
            List<FeedPublicationAsset.AdTargetingParam> list = adTargetingParams;
            ArrayList arrayList = new ArrayList();
            for (FeedPublicationAsset.AdTargetingParam adTargetingParam : list) {
                // Null entries and entries without a targeting param are skipped.
                TargetingParam targetingParam = adTargetingParam != null ? adTargetingParam.getTargetingParam() : null;
                if (targetingParam != null) {
                    arrayList.add(targetingParam);
                }
            }
            ArrayList arrayList2 = arrayList;
            dfpAssetMetaData = AssetMappers.toDfpAssetMetaData(arrayList2);
        }
        String summary = feedPublicationAsset.getSummary();
        String url = feedPublicationAsset.getUrl();
        String kicker = feedPublicationAsset.getKicker();
        // getOrNull gives null for an empty byline list instead of throwing.
        FeedPublicationAsset.Byline byline2 = CollectionsKt.getOrNull(feedPublicationAsset.getBylines(), 0);
        String str2 = (byline2 == null || (renderedRepresentation = byline2.getRenderedRepresentation()) == null) ? null : renderedRepresentation;
        FeedPublicationAsset.Subsection subsection = feedPublicationAsset.getSubsection();
        String displayName = subsection != null ? subsection.getDisplayName() : null;
        FeedPublicationAsset.PromotionalMedia promotionalMedia = feedPublicationAsset.getPromotionalMedia();
        // The Subsection is always built, with a null display name when the feed has no
        // subsection.
        return new AssetData(uri, type, str, "metered", null, null, column, null, b, epochSecond, j, 0L, seoText, wireName, slug, assetSection, dfpAssetMetaData, null, false, false, false, false, false, null, summary, url, kicker, str2, null, null, new Subsection(displayName, null), promotionalMedia != null ? mapAsset(promotionalMedia) : null, null, null, parseArticleId);
    }

    // Returns 0 unless the source id consists only of digits.
    public final long parseArticleId(FeedPublicationAsset feedPublicationAsset) {
        CharSequence sourceId = feedPublicationAsset.getSourceId();
        // The source id must be non-null. An empty id passes this loop, and the blank check then
        // returns 0.
        for (int i = 0; i < sourceId.length(); i++) {
            if (!Character.isDigit(sourceId.charAt(i))) {
                return 0L;
            }
        }
        if (!StringsKt.isBlank(feedPublicationAsset.getSourceId())) {
            // A digit string beyond the long range, such as twenty nines, makes parseLong throw
            // NumberFormatException.
            return Long.parseLong(feedPublicationAsset.getSourceId());
        }
        return 0L;
    }
}
