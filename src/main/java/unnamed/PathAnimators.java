/*
 * Creates an ObjectAnimator that moves a property along a Path; the outer method delegates to a
 * nested factory, which passes a null type converter.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class PathAnimators {
   public static ObjectAnimator ofPath(Object target, Property property, Path path) {
      return PathAnimators.ObjectAnimatorFactory.ofPath(target, property, path);
   }

   public abstract static class ObjectAnimatorFactory {
      public static ObjectAnimator ofPath(Object target, Property property, Path path) {
         // With a null converter, the property must take PointF values so that it can receive
         // points on the path.
         return ObjectAnimator.ofObject(target, property, null, path);
      }
   }
}
