/*
 * Works out the short content type code from an asset's type and dfp metadata, from an already
 * merged params map, or from a section name. Missing data falls back to the article or section
 * code, and for articles and videos the dfp typ value passes through unchanged.
 */
package com.peltador.android.ad.params;

import android.content.Context;

import com.google.common.base.Optional;
import com.peltador.android.ad.BaseAdParamKey;
import com.peltador.android.api.cms.Asset;

import io.reactivex.annotations.NonNull;

import java.util.Map;

import com.peltador.android.R;

final public class DFPContentType {

    /**
     * Looks at asset's dfp metadata to derive the dfp content type value
     * @param asset Asset
     * @return String dfp content type value
     */
    public static String getContentType(Asset asset) {
        String contentType;
        // A switch on a String uses equals, so matching is case sensitive and a null asset type
        // throws NullPointerException.
        switch (asset.getAssetType()) {
            case "article":
            case "video":
                // With no dfp object or a null typ the result is "art". Otherwise typ is returned
                // as is, so a video whose typ is "vid" yields "vid".
                if (asset.getDfp() == null) {
                    contentType = ContentType.ARTICLE.value;
                } else {
                    contentType = Optional.fromNullable(asset.getDfp().getTyp())
                            .or(ContentType.ARTICLE.value);
                }
                break;

            case "imageslideshow":
                contentType = ContentType.SLIDESHOW.value;
                break;

            case "interactivegraphics":
                contentType = ContentType.INTERACTIVE.value;
                break;

            case "blogpost":
                contentType = ContentType.BLOG.value;
                break;

            // Every type not listed above, including unknown ones, is treated as a section front
            // and gets "sf".
            default:
                contentType = ContentType.SECTION.value;
        }

        return contentType;
    }

    /**
     * Uses dfp params map to find content type
     * @param mergedAdParams Map a map of dfp params
     * @return String
     */
    public static String getContentTypeFromParams(Map<String, String> mergedAdParams) {
        String contentType;

        // A null map, a missing key or an empty value all give "art". Any other stored value is
        // returned without checking that it is a known code.
        if (mergedAdParams == null ||
                mergedAdParams.get(BaseAdParamKey.CONTENT_TYPE.asString()) == null ||
                mergedAdParams.get(BaseAdParamKey.CONTENT_TYPE.asString()).isEmpty()){
            contentType = ContentType.ARTICLE.value;
        } else {
            contentType = mergedAdParams.get(BaseAdParamKey.CONTENT_TYPE.asString());
        }

        return contentType;
    }

    public static String getSectionContentType(@NonNull Context context, @NonNull String name) {
        String contentType;
        // Only the exact top stories section name gives "hp". equals is called on the resource
        // string, so a null name gives "sf" instead of throwing.
        if (context.getString(R.string.sectionName_topStories).equals(name)) {
            contentType = ContentType.SECTION_HOMEPAGE.value;
        } else {
            contentType = ContentType.SECTION.value;
        }

        return contentType;
    }

    /**
     * Each constant's value field is the code these methods return.
     */
    public enum ContentType {
        ARTICLE("art"),
        SLIDESHOW("ss"),
        INTERACTIVE("int"),
        BLOG("bl"),
        SECTION("sf"),
        FOR_YOU("fy"),
        SECTION_HOMEPAGE("hp");

        public final String value;

        ContentType(final String value) {
            this.value = value;
        }
    }
}
