/*
 * Builds the playback source for a media item. It parses the item's stream URL and picks an HLS
 * source when the item says it is HLS or the path ends in "m3u8"; otherwise it picks a progressive
 * source. Data source factories come from the injected DataSourceFactoryProvider and ad tags from
 * the AdSource. The content source is wrapped in an AdsMediaSource only when an ads loader, an ad
 * container and a resolved ad tag are all present. Call setPlayer before createMediaSource so the
 * ads loader receives a player rather than the initial null.
 */
package com.peltador.android.media.player;

import android.net.Uri;
import android.view.ViewGroup;

import com.google.android.exoplayer2.b1;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.k0;
import com.peltador.android.media.common.NYTMediaItem;

import io.reactivex.annotations.NonNull;

import java.io.File;

import unnamed.AdSource;
import unnamed.MediaExtractorsFactory;
import unnamed.VideoAdsLoader;

public class MediaSourceProvider {
    private final AdSource adTagResolver;
    private final DataSourceFactoryProvider helper;
    /**
     * Stays null until setPlayer runs; createMediaSource passes whatever value is current at that
     * moment to the ads loader.
     */
    private b1 player = null;

    MediaSourceProvider(@NonNull AdSource adTagResolver, @NonNull DataSourceFactoryProvider helper) {
        this.adTagResolver = adTagResolver;
        this.helper = helper;
    }

    private com.google.android.exoplayer2.source.d0 createProgressiveSource(Uri uri,
            com.google.android.exoplayer2.upstream.m.a dataSourceFactory) {
        return new com.google.android.exoplayer2.source.t(uri, dataSourceFactory, new MediaExtractorsFactory(),
                null, null);
    }

    /**
     * Only the last path segment is examined, so a dot in a directory name is ignored. For
     * example, "/a.b/clip.m3u8" gives "m3u8", while "/a.b/clip" gives "".
     */
    public static String getFileExtension(String path) {
        String name = new File(path).getName();
        int dotIndex = name.lastIndexOf('.');
        return dotIndex == -1 ? "" : name.substring(dotIndex + 1);
    }

    private com.google.android.exoplayer2.source.d0 createHlsSource(Uri uri,
            com.google.android.exoplayer2.upstream.m.a dataSourceFactory) {
        return new HlsMediaSource.Factory(dataSourceFactory).c(uri);
    }

    // Returns the given ad container unchanged.
    static ViewGroup access$2600(ViewGroup group) {
        return group;
    }

    private boolean isHlsItem(NYTMediaItem nytMediaItem, Uri uri) {
        return nytMediaItem.isHls() || "m3u8".equals(getFileExtension(uri.getPath()));
    }

    /**
     * Any exception from the resolver is swallowed and turned into null, which createMediaSource
     * treats as no ads for this item.
     */
    public Uri resolveAdTag(@NonNull NYTMediaItem item) {
        try {
            return adTagResolver.getAdTagUri(item);
        } catch (Exception ignored) {
            //no op
        }
        return null;
    }

    com.google.android.exoplayer2.source.d0 createMediaSource(NYTMediaItem nytMediaItem, VideoAdsLoader imaAdsLoader,
            ViewGroup adContainer) {
        Uri parsed = Uri.parse(nytMediaItem.getStreamUrl());
        com.google.android.exoplayer2.source.d0 mediaSource;
        // Fetched up front but used only to build the ad media source factory when ads apply.
        com.google.android.exoplayer2.upstream.m.a dataSourceFactory = this.helper.getAdDataSourceFactory();
        if (isHlsItem(nytMediaItem, parsed)) {
            mediaSource = createHlsSource(parsed, this.helper.getHlsDataSourceFactory());
        } else {
            mediaSource = createProgressiveSource(parsed, this.helper.getProgressiveDataSourceFactory());
        }
        // Without both an ads loader and a container, the plain content source is returned and the
        // ad tag is never resolved.
        if (adContainer == null || imaAdsLoader == null) {
            return mediaSource;
        }
        Uri adTagUri = resolveAdTag(nytMediaItem);
        if (adTagUri == null) {
            return mediaSource;
        }
        k0.b mediaSourceFactory = new k0.b(dataSourceFactory);
        final AdContainerProvider adViewProvider = new AdContainerProvider(adContainer);

        // The loader is given the current player before the ad-wrapped source is built around the
        // content source.
        imaAdsLoader.setPlayer(player);
        return new AdsMediaSource(mediaSource, new com.google.android.exoplayer2.upstream.o(adTagUri), adTagUri,
                mediaSourceFactory,
                imaAdsLoader, adViewProvider);
    }

    void setPlayer(b1 player) {
        this.player = player;
    }
}
