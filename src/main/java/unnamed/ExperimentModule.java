package unnamed;

import com.peltador.android.labs.data.Experiment;

import dagger.internal.Factory;
import java.util.Map;
import dagger.internal.Preconditions;

public abstract class ExperimentModule implements Factory {

    /**
     * The selector's result is checked before the cast to Experiment.
     */
    public static Experiment provideExperiment(Map experiments){
        return (Experiment) Preconditions.checkNotNullFromProvides(ExperimentSelector.select(experiments));
    }

    /**
     * The ribbon's settings, from the settings map as it stands at the call.
     */
    public static RibbonSettings provide(Map settings) {
        return new RibbonSettings(settings);
    }
}
