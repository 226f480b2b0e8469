/*
 * Supplies the PurrDirectiveOverrider held by an OverrideSource, and fails through Dagger's
 * checkNotNullFromProvides if that value is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider;

public abstract class DirectiveOverrides implements ProvisionFactory {
    public static PurrDirectiveOverrider getDirectiveOverrider(OverrideSource source) {
        return (PurrDirectiveOverrider) Preconditions.checkNotNullFromProvides(source.getValue());
    }
}
