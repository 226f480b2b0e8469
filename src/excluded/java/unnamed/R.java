package unnamed;

public abstract class R {

    public static int[] CustomFontTextView = {};

    public static int CustomFontTextView_android_textSize;
    public static int CustomFontTextView_android_textColor = 1;
    public static int CustomFontTextView_android_shadowColor = 2;
    public static int CustomFontTextView_android_shadowDx = 3;
    public static int CustomFontTextView_android_shadowDy = 4;
    public static int CustomFontTextView_android_shadowRadius = 5;
    public static int CustomFontTextView_android_fontFamily = 6;
    public static int CustomFontTextView_lineHeight = 7;
    public static int CustomFontTextView_linkify = 8;
}
