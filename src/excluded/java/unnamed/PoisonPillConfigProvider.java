package unnamed;

import dagger.internal.Factory;
import com.peltador.android.poisonpill.model.PoisonPillConfig;
import com.peltador.android.poisonpill.model.PoisonPillConfigImpl;

public abstract class PoisonPillConfigProvider implements Factory {
    public static PoisonPillConfig resolveConfig(PoisonPillConfigImpl poisonPillConfigImpl) {
        return (PoisonPillConfig) Casts.checkProvidesReturn(PoisonPillProvider.instance.bindPoisonPillConfig(poisonPillConfigImpl));
    }
}
