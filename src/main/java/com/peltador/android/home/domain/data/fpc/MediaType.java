/*
 * Media kinds, mapped to and from JSON by their lowercase names.
 */
package com.peltador.android.home.domain.data.fpc;

import kotlin.NoWhenBranchMatchedException;

import com.squareup.moshi.Json;

public enum MediaType {
    @Json(name = "video")
    Video,
    @Json(name = "image")
    Image,
    @Json(name = "slideshow")
    SlideShow,
    @Json(name = "interactive")
    Interactive;

    /**
     * Returns the same string as each constant's Json name. All four constants have a case, so the
     * default branch is reached only if a constant is added without a matching case here.
     */
    public final String getType() {
        String type;
        switch(this) {
            case Video:
                type = "video";
                break;
            case Image:
                type = "image";
                break;
            case SlideShow:
                type = "slideshow";
                break;
            case Interactive:
                type = "interactive";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return type;
    }
}
