/*
 * Holds three static, non-final resource id fields for menu entries.
 */
package unnamed;

public abstract class MenuResourceIds {
   public static int bookMenuURL = 2130903058;
   public static int bookMenuUserFacing = 2130903059;
   public static int otherListsURL = 2130903079;
}
