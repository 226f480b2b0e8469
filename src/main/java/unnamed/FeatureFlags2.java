/*
 * Flag holder whose isEnabled returns true on every call.
 */
package unnamed;

public abstract class FeatureFlags2 {
   public static boolean isEnabled() {
      return true;
   }
}
