/*
 * Singleton NamedThreadContextElement created with the fixed name "Compose:LaunchedEffect" and
 * shared through INSTANCE.
 */
package unnamed;

public final class LaunchedEffectTracer extends NamedThreadContextElement {

    public static final LaunchedEffectTracer INSTANCE = new LaunchedEffectTracer();

    public LaunchedEffectTracer() {
        super("Compose:LaunchedEffect");
    }
}
