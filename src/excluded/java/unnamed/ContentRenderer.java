/*
 * Single-method contract that renders ad content from its id, targeting and loading state, using
 * the callbacks the caller passes in.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ContentRenderer {
   void render(String adId, AdTargeting adTargeting, AdLoadingState loadingState, Function1 onStateUpdate, Function2 addAdditionLayout, AdContent adContent, Function2 addShellRenderer);
}
