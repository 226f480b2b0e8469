/*
 * Maps a fetched media item into the app's CMS audio asset model. toAudioAsset builds the shared
 * asset data and the audio details separately, then pairs them. toAudio builds a podcast series
 * when one is present. Images at every level go through the base context's image conversion.
 * Nested optional parts are unwrapped with null checks, so a missing part becomes null, an empty
 * value or 0 in the result.
 */
package unnamed;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.AssetData;
import com.peltador.android.api.cms.AssetSection;
import com.peltador.android.api.cms.Audio;
import com.peltador.android.api.cms.AudioAsset;
import com.peltador.android.api.cms.Column;
import com.peltador.android.api.cms.DfpAssetMetaData;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.api.cms.PodcastSeries;
import com.peltador.android.api.cms.SubscribeUrl;
import com.peltador.android.api.cms.Subsection;
import com.peltador.android.api.cms.graphql.GraphQlAudioAsset;
import com.peltador.android.apolloschema.ExtensionsKt;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import type.AudioAssetContentType;
import type.Sensitivity;

public final class AssetMapper {

    /**
     * Converter for image fragments; the constructor rejects a null one.
     */
    public final BaseContext baseContext;

    public AssetMapper(BaseContext baseContext) {
        baseContext.getClass();
        this.baseContext = baseContext;
    }

    /**
     * Returns null when the promotional media carries no image asset.
     */
    public final Asset toAsset(MediaItemData.PromotionalMedia2 promotionalMedia) {
        ImageAsset2 imageAsset = promotionalMedia.getImageAsset();
        if (imageAsset != null) {
            return this.baseContext.toImageAsset(imageAsset);
        }
        return null;
    }

    public final AudioAsset toAudioAsset(MediaItemData mediaItem) {
        mediaItem.getClass();
        AssetData assetData = toAssetData(mediaItem);
        Audio audio = toAudio(mediaItem);
        return new GraphQlAudioAsset(assetData, audio);
    }

    /**
     * Each subscribe entry becomes a SubscribeUrl built from its platform's raw value and its URL,
     * in the same order.
     */
    public final PodcastSeries toPodcastSeries(MediaItemData.PodcastSeries2 podcastSeries, List subscribeUrls) {
        String name = podcastSeries.getName();
        String title = podcastSeries.getTitle();
        String subtitle = podcastSeries.getSubtitle();
        String summary = podcastSeries.getSummary();
        Iterable<MediaItemData.SubscribeUrl2> iterable = subscribeUrls;
        // Presized to the source's size when it is a collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (MediaItemData.SubscribeUrl2 subscribeUrl : iterable) {
            arrayList.add(new SubscribeUrl(subscribeUrl.getPlatform().getRawValue(), subscribeUrl.getUrl()));
        }
        MediaItemData.Image2 image = podcastSeries.getImage();
        ImageAsset imageAsset = image != null ? this.baseContext.toImageAsset(image.getImageAsset()) : null;
        // The id is always 0 and the sixth field is always null. The image stays null when the
        // series has none.
        return new PodcastSeries(0L, name, title, subtitle, summary, null, arrayList, imageAsset);
    }

    public final AssetData toAssetData(MediaItemData mediaItem) {
        String uri = mediaItem.getUri();
        // Throws NumberFormatException when the source id is not a decimal long, which aborts the
        // whole mapping.
        long sourceId = Long.parseLong(mediaItem.getSourceId());
        String type = mediaItem.getType();
        MediaItemData.Headline headline = mediaItem.getHeadline();
        String defaultText = headline != null ? headline.getDefaultText() : null;
        // A missing headline or missing default text becomes an empty string, not null.
        String str = defaultText == null ? "" : defaultText;
        MediaItemData.Column column = mediaItem.getColumn();
        Column2 columnFragment;
        // Null when either the column wrapper or its inner fragment is missing.
        Column assetColumn = (column == null || (columnFragment = column.getColumn()) == null) ? null : AssetMappers.toColumn(columnFragment);
        boolean commentsEnabled = ExtensionsKt.isDisplayed(mediaItem.getCommentProperties().getStatus());
        Instant lastModified = mediaItem.getLastModified();
        // Missing timestamps become 0 seconds.
        long secondsSinceEpoch = lastModified != null ? lastModified.getEpochSecond() : 0L;
        Instant lastMajorModification = mediaItem.getLastMajorModification();
        long epochSecond = lastMajorModification != null ? lastMajorModification.getEpochSecond() : 0L;
        MediaItemData.Headline headline2 = mediaItem.getHeadline();
        String seoText = headline2 != null ? headline2.getSeoText() : null;
        MediaItemData.AdvertisingProperties advertisingProperties = mediaItem.getAdvertisingProperties();
        Sensitivity sensitivity = advertisingProperties != null ? advertisingProperties.getSensitivity() : null;
        String wireName = sensitivity != null ? AssetMappers.toWireName(sensitivity) : null;
        String slug = mediaItem.getSlug();
        MediaItemData.Section2 section = mediaItem.getSection();
        AssetSection2 sectionFragment;
        AssetSection assetSection = (section == null || (sectionFragment = section.getAssetSection()) == null) ? null : AssetMappers.toAssetSection(sectionFragment);
        List adTargetingParams = mediaItem.getAdTargetingParams();
        DfpAssetMetaData dfpAssetMetaData = null;
        // Null entries, and entries without a targeting param, are dropped before conversion. The
        // metadata stays null only when the whole list is absent. An empty list still gets
        // converted.
        if (adTargetingParams != null) {
            Iterable iterable = adTargetingParams;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                MediaItemData.AdTargetingParam adTargetingParam = (MediaItemData.AdTargetingParam) obj;
                TargetingParam targetingParam = adTargetingParam != null ? adTargetingParam.getTargetingParam() : null;
                if (targetingParam != null) {
                    arrayList.add(targetingParam);
                }
            }
            dfpAssetMetaData = AssetMappers.toDfpAssetMetaData(arrayList);
        }
        String summary = mediaItem.getSummary();
        String url = mediaItem.getUrl();
        String kicker = mediaItem.getKicker();
        // Only the first byline is used, and getOrNull gives null for an empty list.
        MediaItemData.Byline2 byline2 = CollectionsKt.getOrNull(mediaItem.getBylines(), 0);
        String renderedRepresentation = byline2 != null ? byline2.getRenderedRepresentation() : null;
        MediaItemData.Subsection2 subsection = mediaItem.getSubsection();
        // A Subsection is always created, with a null display name when the item has no
        // subsection.
        Subsection subsection2 = new Subsection(subsection != null ? subsection.getDisplayName() : null, null);
        MediaItemData.PromotionalMedia2 promotionalMedia = mediaItem.getPromotionalMedia();
        Asset promotionalAsset = null;
        if (promotionalMedia != null) {
            promotionalAsset = toAsset(promotionalMedia);
        }
        // Access is always "metered", and the last argument carries the parsed source id. Fields
        // the media item does not feed are passed as null, false or 0.
        return new AssetData(uri, type, str, "metered", null, null, assetColumn, null, commentsEnabled, secondsSinceEpoch, epochSecond, 0L, seoText, wireName, slug, assetSection, dfpAssetMetaData, null, false, false, false, false, false, null, summary, url, kicker, renderedRepresentation, null, null, subsection2, promotionalAsset, null, null, sourceId);
    }

    public final Audio toAudio(MediaItemData mediaItem) {
        MediaItemData.PodcastSeries2 podcastSeries;
        AudioAssetContentType contentType;
        // Subscribe URLs are copied into a list only when a podcast series exists. A missing
        // content type gives null.
        return new Audio(mediaItem.getCredit(), mediaItem.getFileName(), mediaItem.getFileUrl(), mediaItem.getLength(),
                (podcastSeries = mediaItem.getPodcastSeries()) != null ? toPodcastSeries(podcastSeries, CollectionsKt.toList((Iterable) mediaItem.getSubscribeUrls())) : null,
                (contentType = mediaItem.getAudioContentType()) != null ? contentType.getRawValue() : null);
    }
}
