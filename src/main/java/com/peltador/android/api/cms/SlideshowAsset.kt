/*
 * Declares an asset type that also exposes a slideshow.
 */
package com.peltador.android.api.cms

interface SlideshowAsset : Asset {
    val slideshow: Slideshow
}
