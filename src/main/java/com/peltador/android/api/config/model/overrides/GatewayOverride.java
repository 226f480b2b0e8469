/*
 * Four optional gateway strings: main copy, offer copy, offer image URL and button copy.
 */
package com.peltador.android.api.config.model.overrides;

import com.google.common.base.Optional;

public interface GatewayOverride {
    Optional<String> mainCopy();
    Optional<String> offerCopy();
    Optional<String> offerImageUrl();
    Optional<String> buttonCopy();
}
