/*
 * Compose helper that remembers one SnapperFlingBehavior and rebuilds it only when one of its four
 * inputs changes. Bits in defaults mark omitted arguments: bit 2 substitutes the remembered
 * default density and bit 4 the library's default animation spec.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

import dev.chrisbanes.snapper.SnapperFlingBehavior;
import dev.chrisbanes.snapper.SnapperFlingBehaviorDefaults;

public abstract class SnapperFlingKt {
    public static final SnapperFlingBehavior rememberSnapperFlingBehavior(dev.chrisbanes.snapper.a layoutInfo, Density density, AnimationSpec2 animationSpec, ComposableLambda lambda, Composer composer, int changed, int defaults) {
        layoutInfo.getClass();
        lambda.getClass();
        composer.startReplaceableGroup(-632874525);
        if ((defaults & 2) != 0) {
            density = DensityUtils.rememberDefault(composer, 0);
        }

        if ((defaults & 4) != 0) {
            animationSpec = SnapperFlingBehaviorDefaults.INSTANCE.b();
        }

        // Each key is passed to changed with a non-short-circuit OR, so the composer records every
        // current value for the next comparison.
        Object[] keys = new Object[]{layoutInfo, density, animationSpec, lambda};
        int index = 0;
        composer.startReplaceableGroup(-3685570);
        boolean invalid = false;

        for(int count = 4; index < count; ++index) {
            Object key = keys[index];
            invalid |= composer.changed(key);
        }

        Object value = composer.rememberedValue();
        // The Empty sentinel means this group has no value yet, as on first composition.
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = new SnapperFlingBehavior(layoutInfo, density, animationSpec, lambda);
            composer.updateRememberedValue(value);
        }

        // The two end calls close the inner and outer groups in reverse order of opening.
        composer.endReplaceableGroup();
        SnapperFlingBehavior behavior = (SnapperFlingBehavior)value;
        composer.endReplaceableGroup();
        return behavior;
    }
}
