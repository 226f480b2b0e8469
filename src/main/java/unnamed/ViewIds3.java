/*
 * Holds three public static int fields named for views; they are not final and can be reassigned.
 */
package unnamed;

public abstract class ViewIds3 {
   public static int appBarLayout = 2131361919;
   public static int collapsing_toolbar = 2131362177;
   public static int toolbar = 2131363547;
}
