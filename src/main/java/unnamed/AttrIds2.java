/*
 * Static int fields holding Android attribute resource ids for font and font-provider settings,
 * alpha, lStar, nested scroll style, query patterns, shortcut matching and ttcIndex. They are
 * plain static fields, not final, so code can read them by name and a write anywhere would change
 * the id every later reader sees.
 */
package unnamed;

public abstract class AttrIds2 {
    public static int alpha = 2130968636;
    public static int font = 2130969269;
    public static int fontProviderAuthority = 2130969271;
    public static int fontProviderCerts = 2130969272;
    public static int fontProviderFallbackQuery = 2130969273;
    public static int fontProviderFetchStrategy = 2130969274;
    public static int fontProviderFetchTimeout = 2130969275;
    public static int fontProviderPackage = 2130969276;
    public static int fontProviderQuery = 2130969277;
    public static int fontProviderSystemFontFamily = 2130969278;
    public static int fontStyle = 2130969279;
    public static int fontVariationSettings = 2130969280;
    public static int fontWeight = 2130969281;
    public static int lStar = 2130969422;
    public static int nestedScrollViewStyle = 2130969731;
    public static int queryPatterns = 2130969831;
    public static int shortcutMatchRequired = 2130969920;
    public static int ttcIndex = 2130970262;
}
