/*
 * Adds the style parsing adapters to a Moshi builder: enum adapters first, then the style, rule
 * and color adapters, the last built from the caller's string-to-int parser.
 */
package com.peltador.android.home.ui.styles.parsing

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter

object MoshiConfigurator {
    fun configureEnumAdapters(builder: Moshi.Builder): Moshi.Builder {
        // Unknown enum names decode to the fallback constant instead of failing the whole parse.
        return builder.add(
            PredicateType::class.java,
            EnumJsonAdapter.create(PredicateType::class.java)
                .withUnknownFallback(PredicateType.FALSE)
        ).add(
            OperatorJson::class.java,
            EnumJsonAdapter.create(OperatorJson::class.java)
                .withUnknownFallback(OperatorJson.UNKNOWN)
        )
    }

    fun configure(
        builder: Moshi.Builder,
        colorParser: (String) -> Int
    ): Moshi.Builder {
        return configureEnumAdapters(builder)
            .add(StyleAdapter())
            .add(RuleAdapter())
            .add(ColorAdapter(colorParser))
    }
}
