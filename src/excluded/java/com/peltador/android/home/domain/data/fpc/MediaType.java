package com.peltador.android.home.domain.data.fpc;

import kotlin.NoWhenBranchMatchedException;

import unnamed.JsonName;

public enum MediaType {
    @JsonName(name = "video")
    Video,
    @JsonName(name = "image")
    Image,
    @JsonName(name = "slideshow")
    SlideShow,
    @JsonName(name = "interactive")
    Interactive;

    /**
     * The returned strings match the JSON names, so both must change together when a constant is
     * added.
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
                // This cannot be reached while every constant has its own case above.
                throw new NoWhenBranchMatchedException();
        }

        return type;
    }
}
