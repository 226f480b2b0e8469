/*
 * Abstract root of the app configuration: subclasses supply each section through abstract
 * accessors, while push messaging and event tracking have defaults that subclasses may override.
 */
package com.peltador.android.api.config.model;

import com.google.common.base.Optional;
import com.peltador.android.api.config.model.overrides.OverrideCondition;
import com.peltador.android.api.config.model.overrides.SplashPageOverride;

import java.util.List;
import java.util.Map;

public abstract class AppConfig {

    public abstract Optional<Tech> tech();

    /**
     * Builds a new instance passing null on every call, unless a subclass overrides it.
     */
    public PushMessaging pushMessaging() {
        return new PushMessaging(null);
    }

    public abstract BaseSectionConfig baseSectionConfig();

    public abstract Marketing marketing();

    public abstract Meter meter();

    public abstract Gateway gateway();

    public abstract Ad ad();

    public abstract Map<String, List<Integer>> imageCropMappings();

    public abstract EComm ecomm();

    public abstract List<OverrideCondition> overrides();

    public abstract Optional<SplashPageOverride> splashPage();

    /**
     * Defaults to enabled unless overridden.
     */
    public boolean eventTrackerEnabled() {
        return true;
    }
}
