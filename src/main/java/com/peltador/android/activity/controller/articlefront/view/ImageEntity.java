package com.peltador.android.activity.controller.articlefront.view;

import com.peltador.android.persistence.Image;

import java.io.Serializable;

/**
 * One crop of an {@link Image} chosen for a display size: the crop's URL and size, the image's
 * CMS id and the size it is shown at. It is exact when a height was asked for as well as a width,
 * so the cache keeps it apart from width-only entries.
 */
public class ImageEntity implements ImageEntity2, Serializable {

    private static final long serialVersionUID = 1L;

    private final String url;
    private final long cmsId;
    private final int width;
    private final int height;
    private final int cropWidth;
    private final int cropHeight;
    private final Image image;

    public ImageEntity(String url, long cmsId, int width, int height, int cropWidth, int cropHeight, Image image) {
        this.url = url;
        this.cmsId = cmsId;
        this.width = width;
        this.height = height;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        this.image = image;
    }

    public ImageEntity(String url, long cmsId, int width, int cropWidth, int cropHeight, Image image) {
        this(url, cmsId, width, 0, cropWidth, cropHeight, image);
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
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public boolean isExact() {
        return height > 0;
    }
}
