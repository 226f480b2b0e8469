package com.peltador.android.api.config.model;

import com.google.common.collect.ImmutableMap;
import com.peltador.android.api.config.model.ad.Dfp;
import com.peltador.android.api.config.model.ad.DfpConfiguration;
import com.peltador.android.api.config.model.ad.Taxonomy;
import java.util.Map;

/**
 * The feed's ad block (an Immutables value, built as ImmutableAd): the DFP settings, plus the taxonomy exceptions and the DFP configuration
 * derived from them (ImmutableAd computes both once, at construction).
 */
public abstract class Ad {

    /** The DFP settings; a feed without them gets an empty DFP block (no taxonomy, no config). */
    public Dfp dfp() {
        return new Dfp(null, null);
    }

    /** The DFP taxonomy's exceptions, empty when there is no taxonomy or it lists none. */
    public ImmutableMap<String, String> getDfpTaxonomyExceptions() {
        Dfp dfp = dfp();
        Taxonomy taxonomy = dfp == null ? null : dfp.getTaxonomy();
        Map<String, String> exceptions = taxonomy == null ? null : taxonomy.getExceptions();
        return exceptions == null ? ImmutableMap.<String, String>of() : ImmutableMap.copyOf(exceptions);
    }

    /** The DFP configuration, or one without article settings when the feed gives none. */
    public DfpConfiguration getDfpConfiguration() {
        Dfp dfp = dfp();
        DfpConfiguration config = dfp == null ? null : dfp.getConfig();
        return config == null ? new DfpConfiguration(null) : config;
    }
}
