/*
 * Gathers string constants for asset type names and related flags in one final class, so other
 * code can compare against shared values instead of repeating literals; every constant is static
 * and compile-time, so using one needs no instance.
 */
package com.peltador.android.api.cms;

public final class AssetConstants {
    public static final String AUDIO_TYPE = "audio";

    public static final String ARTICLE_TYPE = "article";

    public static final String BLOGPOST_TYPE = "blogpost";

    public static final String INTERACTIVE_GRAPHICS_TYPE = "interactivegraphics";

    public static final String IMAGE_SLIDESHOW_TYPE = "imageslideshow";

    public static final String FREE_FORM_TYPE = "freeform";

    public static final String PROMO_TYPE = "promo";

    public static final String EXTERNAL_TYPE = "external";

    public static final String SLIDESHOW_TYPE = "slideshow";

    public static final String VIDEO_TYPE = "video";

    public static final String INTERACTIVE_TYPE = "interactive";

    public static final String IMAGE_TYPE = "image";
    public static final String TIMES_TOPIC_TYPE = "timestopic";

    public static final String PROMOTIONAL_MEDIA = "promotional_media";

    public static final String NO_ADS = "noads";

    public static final String UNMETERED = "unmetered";

    public static final String METERED = "metered";

    public static final String DAILY_FIVE_GAME = "game";

    public static final String TRAGEDY = "tragedy";

    public static final String DAILY_FIVE_GUIDE = "guide";

    public static final String HTML = "html";

    /**
     * DEFAULT is the empty string, so it equals none of the other constants in this class.
     */
    public static final String DEFAULT = "";
    public static final String DAILY_BRIEFING_IDENTIFIER = "ambriefing";

    /**
     * This is the only instance the private constructor permits, and it holds no state because
     * every field is static.
     */
    public static final AssetConstants INSTANCE = new AssetConstants();

    /**
     * Private, so no other class can create further instances.
     */
    private AssetConstants() {
    }
}
