/*
 * Provider that builds its value by pulling a clock, an AdConfig, AdSettings and a Scheduler2 from
 * four injected providers and passing them to the module's provide method. create is a static
 * factory equivalent to the constructor.
 */
package unnamed;

import javax.inject.Provider;
import com.google.android.gms.common.util.Clock;

public final class ComponentFactory4
implements Provider {
    public final AdComponentModule factory;
    public final Provider4 clockProvider;
    public final Provider4 configProvider;
    public final Provider4 settingsProvider;
    public final Provider4 signalsProvider;

    public ComponentFactory4(AdComponentModule module, Provider4 provider4, Provider4 provider42, Provider4 provider43, Provider4 provider44) {
        this.factory = module;
        this.clockProvider = provider4;
        this.configProvider = provider42;
        this.settingsProvider = provider43;
        this.signalsProvider = provider44;
    }

    public static ComponentFactory4 create(AdComponentModule module, Provider4 provider4, Provider4 provider42, Provider4 provider43, Provider4 provider44) {
        return new ComponentFactory4(module, provider4, provider42, provider43, provider44);
    }

    @Override
    public final Object get() {
        AdComponentModule module = this.factory;
        Clock clock = (Clock)this.clockProvider.get();
        // configProvider must be an AdConfigProvider, because it is cast to that type to call its
        // typed get; any other provider fails with ClassCastException.
        AdConfig config = ((AdConfigProvider)this.configProvider).get();
        AdSettings settings = (AdSettings)this.settingsProvider.get();
        Scheduler2 scheduler2 = (Scheduler2)this.signalsProvider.get();
        // Every get call fetches fresh values from all four providers and calls provide again,
        // with nothing cached here.
        return module.provide(clock, config, settings, scheduler2);
    }
}
