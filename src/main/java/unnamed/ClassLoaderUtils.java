/*
 * Looks up a class by name in the given loader without running its static initializers, because
 * initialize is false, and returns null when the class is not found; other loading errors still
 * propagate.
 */
package unnamed;

public abstract class ClassLoaderUtils {
   public static final Class loadClassOrNull(ClassLoader loader, String qualifiedName) {
      try {
         return Class.forName(qualifiedName, false, loader);
      } catch (ClassNotFoundException e) {
         return null;
      }
   }
}
