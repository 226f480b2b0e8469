/*
 * Layout variants for an item's media, each read from the JSON string in its Json annotation. The
 * three predicates below work out which pieces a given layout shows.
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.Json;

public enum MediaPart {
    @Json(name = "copy")
    Copy,
    @Json(name = "inset")
    ImageInset,
    @Json(name = "span")
    ImageSpan,
    @Json(name = "caption")
    Caption,
    @Json(name = "insetAboveCaption")
    ImageInsetAboveCaption,
    @Json(name = "spanAboveCaption")
    ImageSpanAboveCaption,
    @Json(name = "insetAboveCopy")
    ImageInsetAboveCopy,
    @Json(name = "spanAboveCopy")
    ImageSpanAboveCopy;

    /**
     * True only for Caption and the two AboveCaption variants, so the AboveCopy variants show no
     * caption.
     */
    public final boolean isCaptionVisible() {
        boolean result;
        switch(this) {
            case ImageInsetAboveCaption:
            case ImageSpanAboveCaption:
            case Caption:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * False only for Copy and Caption. Every other constant, including plain ImageInset and
     * ImageSpan, shows an image.
     */
    public final boolean isImageVisible() {
        boolean result;
        switch(this) {
            case Copy:
            case Caption:
                result = false;
                break;
            default:
                result = true;
        }

        return result;
    }

    /**
     * True only for the three Span variants, so every inset variant returns false.
     */
    public final boolean isMediaSpan() {
        boolean result;
        switch(this) {
            case ImageSpanAboveCopy:
            case ImageSpanAboveCaption:
            case ImageSpan:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }
}
