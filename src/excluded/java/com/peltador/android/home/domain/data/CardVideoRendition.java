/*
 * Holds one rendition of a card video as an immutable value: a required url and type, plus width,
 * height and aspectRatio, which may be null. The constructor rejects a null url or type, so only
 * those two getters never return null. equals, hashCode and toString all use the same five fields,
 * so equal renditions also hash alike.
 */
package com.peltador.android.home.domain.data;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * CardVideoJsonAdapter's renditions list depends on Moshi resolving an adapter for this annotated
 * type.
 */
@JsonClass(generateAdapter = true)
public final class CardVideoRendition {
    private final String aspectRatio;
    private final Integer height;
    private final String type;
    private final String url;
    private final Integer width;

    public CardVideoRendition(String url, Integer width, Integer height, String type, String aspectRatio) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(type, "type");
        this.url = url;
        this.width = width;
        this.height = height;
        this.type = type;
        this.aspectRatio = aspectRatio;
    }

    public final String getAspectRatio() {
        return aspectRatio;
    }

    public final Integer getHeight() {
        return height;
    }

    public final String getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }

    public final Integer getWidth() {
        return width;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardVideoRendition)) {
            return false;
        }
        CardVideoRendition cardVideoRendition = (CardVideoRendition) other;
        if (!Intrinsics.areEqual(this.url, cardVideoRendition.url) || !Intrinsics.areEqual(this.width, cardVideoRendition.width) || !Intrinsics.areEqual(this.height, cardVideoRendition.height) || !Intrinsics.areEqual(this.type, cardVideoRendition.type) || !Intrinsics.areEqual(this.aspectRatio, cardVideoRendition.aspectRatio)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31, and a null nullable field adds 0; with
        // only url (hash u) and type (hash t) set, the result is u*923521 + t*31, with int
        // overflow wrapping.
        int urlHash = this.url.hashCode() * 31;
        Integer widthValue = this.width;
        int heightHash = 0;
        int withWidth = (urlHash + (widthValue == null ? 0 : widthValue.hashCode())) * 31;
        Integer heightValue = this.height;
        if (heightValue != null) {
            heightHash = heightValue.hashCode();
        }
        int withType = (((withWidth + heightHash) * 31) + this.type.hashCode()) * 31;
        String aspectRatioValue = this.aspectRatio;
        return withType + (aspectRatioValue == null ? 0 : aspectRatioValue.hashCode());
    }

    @Override
    public String toString() {
        return "CardVideoRendition(url=" + this.url + ", width=" + this.width + ", height=" + this.height + ", type=" + this.type + ", aspectRatio=" + this.aspectRatio + ')';
    }
}
