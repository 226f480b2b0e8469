package com.peltador.android.utils;

import android.content.Context;

import com.peltador.android.api.cms.Image;
import com.peltador.android.api.cms.ImageDimension;

import unnamed.ImageCropCalculatorImpl;

/**
 * The places where an image is shown, each with its own crop: the image loaders and the
 * crop calculator choose the rendition of an image for one of these.
 */
public enum ImageCropConfig {
    AF_TOP_REGION,
    SF_ARTICLE,
    SF_DAILY_BRIEFING,
    SF_LEDE_HORIZONTAL_IMAGE,
    SF_LEDE_PHOTO_VIDEO,
    SF_PHOTO_VIDEO;

    /** The rendition of the image this place shows on the screen of the context, or null when the image has none. */
    public ImageDimension getImageDimension(Context context, Image image) {
        return image == null ? null : new ImageCropCalculatorImpl(context.getResources().getDisplayMetrics()).calculateDimension(this, image, null);
    }
}
