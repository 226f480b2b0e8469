/*
 * Converts a VR video asset into a VideoItem view model, or returns null when the asset is null,
 * has no usable square thumbnail, or has no HLS rendition. buildItem gathers the thumbnail (asset
 * root joined to the 640 or 320 square image path), the first HLS rendition, a display-formatted
 * publish date and a source URL. It then fills an ImmutableVideoItem builder with these and with
 * fields copied from the asset. Each thread gets its own date formatters through ThreadLocal,
 * since SimpleDateFormat instances are not thread-safe.
 */
package com.peltador.android.video.ui.viewmodels;

import com.google.common.base.Optional;
import com.peltador.android.utils.TimeConverter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.ItemTransformer;
import unnamed.TimeFormatter;
import unnamed.VideoRendition;
import unnamed.VrImage;
import unnamed.VrVideoAsset;

public class VrVideoItemFunc implements ItemTransformer<VrVideoAsset, VideoItem> {
    private static final Logger LOGGER = LoggerFactory.getLogger(VrVideoItemFunc.class);

    static final Locale usLocale = Locale.US;

    /**
     * Parses the raw publish date; the pattern expects milliseconds, then a literal dot, then a
     * zone name, and the US locale fixes how month and zone text are read.
     */
    private static final ThreadLocal<SimpleDateFormat> isoDateParser =
            new ThreadLocal<SimpleDateFormat>() {
                @Override
                protected SimpleDateFormat initialValue() {
                    return createFormat();
                }

                protected SimpleDateFormat createFormat() {
                    return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS.z", usLocale);
                }
            };

    /**
     * Produces the displayed publish date as full month name, two-digit day and four-digit year,
     * in US English.
     */
    private static final ThreadLocal<SimpleDateFormat> displayDateFormat =
            new ThreadLocal<SimpleDateFormat>() {
                @Override
                protected SimpleDateFormat initialValue() {
                    return createFormat();
                }

                protected SimpleDateFormat createFormat() {
                    return new SimpleDateFormat("MMMM dd, yyyy", usLocale);
                }
            };

    @Override
    public VideoItem call(VrVideoAsset vrItem) {
        return buildItem(vrItem);
    }

    public VideoItem buildItem(VrVideoAsset vrItem) {
        // Stays null unless every condition below holds, so callers must handle a null result.
        ImmutableVideoItem videoItem = null;
        if (vrItem != null) {
            Optional<ThumbnailSource> thumbnailUrl = buildThumbnailUrl(vrItem);
            VideoRendition hlsRendition = findHlsRendition(vrItem);
            // A missing thumbnail or missing HLS rendition drops the whole item rather than
            // building a partial one.
            if (thumbnailUrl.isPresent() && hlsRendition != null) {
                long date = TimeConverter.toMillis(vrItem.timestamp());
                // Series name is optional; when the asset has no content series, the item gets an
                // absent seriesName.
                Object name = null;
                if (vrItem.contentSeries().isPresent()) {
                    name = vrItem.contentSeries().get().name();
                }
                // Absent playlist headline becomes "" and absent playlist id becomes -1L, so those
                // two fields are never empty optionals.
                videoItem = ImmutableVideoItem.builder()
                        .id(vrItem.id())
                        .displayTitle(vrItem.displayTitle())
                        .summary(vrItem.summary())
                        .seriesName(Optional.fromNullable(name))
                        .playlistHeadline((String) vrItem.playlist().headline().or(""))
                        .playlistId((Long) vrItem.playlist().idValue().or(-1L))
                        .sectionName(vrItem.section().displayName())
                        .formattedTimestamp(TimeFormatter.format(vrItem.timestamp()))
                        .timestampMillis(date)
                        .thumbnail(thumbnailUrl)
                        .videoUrl(hlsRendition.url())
                        .publishDate(formatPublishDate(vrItem))
                        .sourceUrl(resolveSourceUrl(vrItem))
                        .build();
            }
        }
        return videoItem;
    }

    Optional<ThumbnailSource> buildThumbnailUrl(VrVideoAsset vrItem) {
        String square320 = null;
        ImmutableThumbnailSource.Builder thumbnails = ImmutableThumbnailSource.builder();
        String square640 = null;

        // Null images are skipped; if several images share a type, the last one in the list wins.
        for (VrImage rendition : vrItem.images()) {
            if (rendition != null) {
                if (ImageType.SQUARE_640.value.equals(rendition.type())) {
                    square640 = rendition.url();
                } else if (ImageType.SQUARE_320.value.equals(rendition.type())) {
                    square320 = rendition.url();
                }
            }
        }

        // The larger square crop wins when both are present
        String thumbnailUrl = square640 != null ? square640 : square320;

        // Without an asset root, no thumbnail is built even when an image path exists, which in
        // turn makes buildItem return null.
        if (thumbnailUrl != null && vrItem.assetRoot().isPresent()) {
            ThumbnailSource thumbnailSource = thumbnails
                    .url(vrItem.assetRoot().get() + "/" + thumbnailUrl)
                    .build();
            return Optional.of(thumbnailSource);

        } else {
            return Optional.absent();
        }
    }

    /**
     * Returns the first rendition whose type contains the substring "hls" (case-sensitive), or
     * null when none does.
     */
    private VideoRendition findHlsRendition(VrVideoAsset vrItem) {
        if (!vrItem.renditions().isEmpty()) {
            for (VideoRendition rendition : vrItem.renditions()) {
                if (rendition.type().contains("hls"))
                    return rendition;
            }
        }
        return null;
    }

    /**
     * Returns "" when the asset has no publish date or the date fails to parse; parse failures are
     * logged, not thrown.
     */
    private String formatPublishDate(VrVideoAsset vrItem) {
        String date = "";
        if (!vrItem.publishDate().isPresent()) {
            return date;
        }
        try {
            Date parse = isoDateParser.get().parse(vrItem.publishDate().get());
            date = formatDisplayDate(parse);
        } catch (ParseException e) {
            LOGGER.error("Exception parsing date:" + e.getMessage(), e);
        }
        return date;
    }

    /**
     * Returns "" instead of throwing if the formatter rejects the argument.
     */
    String formatDisplayDate(Date parse) {
        String date = "";
        try {
            date = displayDateFormat.get().format(parse);
        } catch (IllegalArgumentException e) {
            LOGGER.error("Exception parsing date:" + e.getMessage(), e);
        }
        return date;
    }

    // Uses the explicit source URL if present, else asset root plus video path
    private String resolveSourceUrl(VrVideoAsset vrItem) {
        // Example: no explicit source URL, no asset root and video path "v.m3u8" give
        // "blank//v.m3u8"; an explicit source URL is returned unchanged.
        String videoAssetRoot = vrItem.assetRoot().or("blank//");
        String videoId = vrItem.videoPath().or("");
        return vrItem.sourceUrl().or(videoAssetRoot + videoId);
    }

    /**
     * The value strings are compared against each image's type to pick the square crops.
     */
    enum ImageType {
        SQUARE_320("square320"), SQUARE_640("square640");

        public final String value;

        ImageType(String value) {
            this.value = value;
        }
    }
}
