/*
 * Creates a renderer from RendererFactory, registers it under the Kotlin class of StandardPage,
 * and returns whatever the registry's add call returns.
 */
package unnamed;

import com.peltador.android.unfear.core.ContentRendererRegistry;

public abstract class StandardPageRendererRegistration {
    public static final ContentRendererRegistry register(ContentRendererRegistry contentRendererRegistry) {
        ContentRenderer renderer = RendererFactory.INSTANCE.create();
        return contentRendererRegistry.add(Reflection.getKotlinClass(StandardPage.class), renderer);
    }
}
