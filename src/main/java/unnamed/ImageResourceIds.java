/*
 * Holds named int values for onboarding carousel, button and upsell images, plus a few others.
 * Being static and non-final, they are read at run time rather than inlined into callers, and any
 * code may overwrite them.
 */
package unnamed;

public abstract class ImageResourceIds {

    public static int ftux_carousel_indicator_default = 2131231120;
    public static int ftux_carousel_indicator_default_portrait = 2131231121;
    public static int ftux_carousel_indicator_selected = 2131231122;
    public static int ftux_carousel_indicator_selected_portrait = 2131231123;
    public static int ftux_carousel_selector = 2131231124;
    public static int ftux_carousel_selector_portrait = 2131231125;
    public static int ftux_ic_comments_icon = 2131231126;
    public static int ftux_ic_favorites = 2131231127;
    public static int ftux_ic_lock_icon = 2131231128;
    public static int ftux_ic_offline_reading = 2131231129;
    public static int ftux_regi_button = 2131231130;
    public static int ftux_regi_button_unpressed = 2131231131;
    public static int ftux_regi_upsell_image_1 = 2131231132;
    public static int ftux_regi_upsell_image_2 = 2131231133;
    public static int ftux_regi_upsell_image_3 = 2131231134;
    public static int ftux_regi_upsell_image_4 = 2131231135;
    public static int ftux_rounded_gray_35 = 2131231136;
    public static int nso_food = 2131231760;
    public static int nso_foryou = 2131231761;
    public static int shadow_onboarding = 2131231878;
    public static int splash_nameplate = 2131231885;
    public static int box = 2131230890;
}
