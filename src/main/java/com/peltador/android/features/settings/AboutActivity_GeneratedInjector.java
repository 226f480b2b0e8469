package com.peltador.android.features.settings;

/**
 * Hilt's injector entry for {@link AboutActivity}, implemented by the activity component.
 */
public interface AboutActivity_GeneratedInjector {
    void inject(AboutActivity activity);
}
