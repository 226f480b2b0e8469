/*
 * Guava Function singleton that casts its input to the config Ad model and returns
 * getDfpTaxonomyExceptions(); input of any other type throws ClassCastException.
 */
package com.peltador.android.ad;

import com.google.common.base.Function;
import com.peltador.android.api.config.model.Ad;

public final class TaxonomyExceptionsFunction implements Function {
    public static final TaxonomyExceptionsFunction INSTANCE = new TaxonomyExceptionsFunction();

    private TaxonomyExceptionsFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((Ad) obj).getDfpTaxonomyExceptions();
    }
}
