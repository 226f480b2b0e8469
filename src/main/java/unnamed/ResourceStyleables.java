/*
 * Holds styleable attribute id arrays and the index of each attribute within its array; for
 * example, DotsProgressButton_text is position 1.
 */
package unnamed;

public abstract class ResourceStyleables {
    public static int AspectRatioImageView_aspectRatioOption = 0;
    public static int AspectRatioLayout_aspectRatio = 0;
    public static int[] AspectRatioImageView = {2130968656};
    public static int[] AspectRatioLayout = {2130968655};
    public static int DotsProgressButton_icon = 0;
    public static int DotsProgressButton_text = 1;
    public static int[] DotsProgressButton = {2130969338, 2130970083};
}
