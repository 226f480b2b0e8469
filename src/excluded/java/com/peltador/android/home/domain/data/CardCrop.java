/*
 * Holds one image crop as an integer width and height plus a non-null url, with value-style
 * equality, hashing and a readable toString. The JsonClass annotation marks it for the generated
 * CardCropJsonAdapter, which requires all three keys. toSize copies the two dimensions into an
 * ImageSize.
 */
package com.peltador.android.home.domain.data;

import com.squareup.moshi.JsonClass;

import unnamed.ImageSize;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CardCrop {
    private final int height;
    private final String url;
    private final int width;

    /**
     * The parameter order is width, height, url; a null url throws before any field is set.
     */
    public CardCrop(int width, int height, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.width = width;
        this.height = height;
        this.url = url;
    }

    /**
     * Builds a new ImageSize on each call, with width passed before height.
     */
    public final ImageSize toSize() {
        return new ImageSize(this.width, this.height);
    }

    public final int getHeight() {
        return height;
    }

    public final String getUrl() {
        return url;
    }

    public final int getWidth() {
        return width;
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardCrop)) {
            return false;
        }
        CardCrop cardCrop = (CardCrop) obj;
        if (this.width != cardCrop.width) {
            return false;
        }
        if (this.height != cardCrop.height) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, cardCrop.url)) {
            return false;
        }
        return true;
    }


    public int hashCode() {
        // Combines the fields in order with multiplier 31; for width 2 and height 3 the int part
        // is (2*31+3)*31 = 2015, and url's hash is added to that.
        return (((this.width * 31) + this.height) * 31) + this.url.hashCode();
    }


    public String toString() {
        return "CardCrop(width=" + this.width + ", height=" + this.height + ", url=" + this.url + ')';
    }
}
