package com.peltador.android.activity.controller.articlefront.view;

/**
 * The thumbnail of an asset preview, loaded as served: it asks for no size, so width and height
 * are 0 and the cache keeps it under its URL or its asset's CMS id.
 */
public class AssetThumbnail implements ImageEntity2 {

    private final String url;
    private final long cmsId;

    public AssetThumbnail(String url, long cmsId) {
        this.url = url;
        this.cmsId = cmsId;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public long getCmsId() {
        return cmsId;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }
}
