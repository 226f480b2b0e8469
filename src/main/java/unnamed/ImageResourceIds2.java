/*
 * Holds one static, non-final Android resource id for image_placeholder.
 */
package unnamed;

public abstract class ImageResourceIds2 {
   public static int image_placeholder = 2131100086;
}
