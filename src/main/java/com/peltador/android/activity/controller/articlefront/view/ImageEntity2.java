package com.peltador.android.activity.controller.articlefront.view;

/**
 * An image as the image cache and the slideshow handle it: where it is fetched from, its CMS id
 * (0 or less when it has none) and its size in pixels.
 */
public interface ImageEntity2 {

    String getUrl();

    long getCmsId();

    int getWidth();

    int getHeight();
}
