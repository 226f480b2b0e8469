/*
 * Optional image URL and copy text for the gateway offer.
 */
package com.peltador.android.api.config.model;

import com.google.common.base.Optional;

public interface Gateway {

  Optional<String> offerImageUrl();

  Optional<String> offerCopy();

  Optional<String> mainCopy();

  Optional<String> buttonCopy();
}
