package com.peltador.android.api.config.model.overrides;

import java.util.List;
import java.util.Set;

/**
 * The store SKUs of the e-commerce config: the ones sold before, the ones sold now (grouped, each
 * with its store text), and the NYT and NYT premier SKUs.
 */
public interface Skus {

    Set<String> previousSkus();

    List<List<StoreOverride>> currentSkus();

    Set<String> nytSkus();

    Set<String> nytPremierSkus();
}
