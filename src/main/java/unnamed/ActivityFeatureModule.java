package unnamed;

import com.peltador.android.subauth.injection.ActivityModule;

/**
 * Dagger's provide form of the activity feature: built from the module's activity and the feature config source.
 */
public final class ActivityFeatureModule {
    private ActivityFeatureModule() {}

    public static ActivityFeature provide(ActivityModule module, FeatureConfigSource featureConfigSource) {
        return new ActivityFeature(module.getActivity(), featureConfigSource);
    }
}
