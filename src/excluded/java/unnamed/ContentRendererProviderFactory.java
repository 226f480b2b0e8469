/*
 * Static provider that asks the module for a ContentRenderer built from the given Context and
 * passes it through NullChecks2.checkProvidesReturn.
 */
package unnamed;

import dagger.internal.Factory;
import android.content.Context;

public abstract class ContentRendererProviderFactory implements Factory {

    public static ContentRenderer provideContentRenderer(ContentRendererModule module, Context context) {
        return (ContentRenderer) NullChecks2.checkProvidesReturn(module.provideContentRenderer(context));
    }
}
