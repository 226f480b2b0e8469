/*
 * Exposes one shared instance as INSTANCE and declares no members of its own.
 */
package unnamed;

public final class ModuleInitializer implements InitializerContract {
   public static final InitializerContract INSTANCE = new ModuleInitializer();
}
