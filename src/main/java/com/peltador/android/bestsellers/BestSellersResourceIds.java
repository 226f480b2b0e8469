/*
 * Holds integer Android resource ids as static final constants for the best-sellers code. Most are
 * set inline, so they are compile-time constants that the compiler copies into callers. The three
 * set in the static block are not compile-time constants, so callers read them at run time and
 * cannot use them as switch case labels.
 */
package com.peltador.android.bestsellers;

public final class BestSellersResourceIds {

    public static final int adConfig_sectionFront_bypassBannerAd = 2130903042;
    public static final int adConfig_sectionFront_bypassFlexFrameAd = 2130903043;
    public static final int adSize_220x133 = 2130903044;
    public static final int adSize_300x250 = 2130903045;
    public static final int adSize_300x600 = 2130903046;
    public static final int adSize_320x50 = 2130903047;
    public static final int adSize_flexFrame_1605x300 = 2130903048;
    public static final int adSize_flexFrame_300x420 = 2130903049;
    public static final int adSize_flexFrame_728x90 = 2130903050;
    public static final int adSize_flexFrame_970x250 = 2130903051;
    public static final int adSize_flexFrame_970x70 = 2130903052;
    public static final int adSize_flexFrame_970x90 = 2130903053;
    public static final int adSize_flexFrame_fluid = 2130903054;
    public static final int adSize_sponsorship_300x300 = 2130903055;
    public static final int adSize_sponsorship_320x25 = 2130903056;
    public static final int Theme = 2130903040;
    public static final int ThemeValues = 2130903041;
    public static final int bookMenuURL;
    public static final int bookMenuUserFacing;
    public static final int entitlement_entries = 2130903066;
    public static final int entitlement_entry_values = 2130903067;
    public static final int exo_playback_speeds = 2130903069;
    public static final int exo_speed_multiplied_by_100 = 2130903070;
    public static final int otherListsURL;
    public static final int upgrade_promp_array = 2130903083;

    static {
        // These three fields are assigned here, once, when the class initializes; a final field
        // must be assigned exactly once, so none of them can also have an inline value.
        bookMenuURL = 2130903059;
        bookMenuUserFacing = 2130903060;
        otherListsURL = 2130903077;
    }
}
