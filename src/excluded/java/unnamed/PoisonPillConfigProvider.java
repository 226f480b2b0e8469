/*
 * Dagger factory helper that exposes a PoisonPillConfigImpl as a PoisonPillConfig through
 * PoisonPillProvider.instance.bindPoisonPillConfig, then rejects a null result with
 * NullPointerException.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import com.peltador.android.poisonpill.model.PoisonPillConfig;
import com.peltador.android.poisonpill.model.PoisonPillConfigImpl;

public abstract class PoisonPillConfigProvider implements Factory {
    public static PoisonPillConfig resolveConfig(PoisonPillConfigImpl poisonPillConfigImpl) {
        return (PoisonPillConfig) Preconditions.checkNotNullFromProvides(PoisonPillProvider.instance.bindPoisonPillConfig(poisonPillConfigImpl));
    }
}
