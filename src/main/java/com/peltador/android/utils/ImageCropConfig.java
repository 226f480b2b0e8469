package com.peltador.android.utils;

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
    SF_PHOTO_VIDEO
}
