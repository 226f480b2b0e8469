/*
 * Keeps an AdConfiguration and an AdResponse together in two final fields, each set once.
 */
package unnamed;

public final class ConfigPair {
   public final AdConfiguration primary;
   public final AdResponse secondary;

   public ConfigPair(AdConfiguration primary, AdResponse secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }
}
