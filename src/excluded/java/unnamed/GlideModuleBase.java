/*
 * Base module that reports itself enabled and leaves builder options unchanged unless a subclass
 * overrides them.
 */
package unnamed;

import android.content.Context;

public abstract class GlideModuleBase extends ComponentModule {

    public boolean isEnabled() {
        return true;
    }

    public void applyOptions(Context context, com.bumptech.glide.b builder) {
    }
}
