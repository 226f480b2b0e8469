/*
 * Returns 20 dp of spacing when the window's width class is Expanded or Medium, and 16 dp for any
 * other class or a null windowSizeClass.
 */
package unnamed;

public abstract class SpacingUtils {
   public static final float getAdaptiveSpacing(WindowSizeClass windowSizeClass) {
      WidthSizeClasses widthSizeClass;
      if (windowSizeClass != null) {
         widthSizeClass = WidthSizeClasses.box(windowSizeClass.getWidthSizeClass());
      } else {
         widthSizeClass = null;
      }

      WidthSizeClasses.Companion companion = WidthSizeClasses.Companion;
      int expanded = companion.getExpanded();
      boolean matchesNull = false;
      if (widthSizeClass == null ? true : !WidthSizeClasses.areEqual(widthSizeClass.unbox(), expanded)) {
         int medium = companion.getMedium();
         // With a null class, matchesNull is false, so this test is true and 16 dp is returned.
         if (widthSizeClass != null ? !WidthSizeClasses.areEqual(widthSizeClass.unbox(), medium) : !matchesNull) {
            return DpValue.fromFloat(16.0F);
         }
      }

      return DpValue.fromFloat(20.0F);
   }
}
