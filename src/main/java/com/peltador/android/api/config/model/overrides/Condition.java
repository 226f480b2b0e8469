/*
 * Condition with an optional device group and an optional build type.
 */
package com.peltador.android.api.config.model.overrides;

import com.google.common.base.Optional;

public interface Condition {
    Optional<String> deviceGroup();

    Optional<String> buildType();
}
