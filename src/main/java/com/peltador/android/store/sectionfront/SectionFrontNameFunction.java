/*
 * Stateless singleton that streamSectionNames uses to map each SectionFront to its name. A null
 * name completes the Maybe empty, so flatMapMaybe skips that front.
 */
package com.peltador.android.store.sectionfront;

import com.peltador.android.api.cms.SectionFront;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public final class SectionFrontNameFunction implements Function {
    public static final SectionFrontNameFunction instance = new SectionFrontNameFunction();

    /**
     * A private constructor keeps every caller on the shared instance.
     */
    private SectionFrontNameFunction() {
    }

    @Override
    public final Object apply(Object sectionFront) throws Exception {
        String name = ((SectionFront) sectionFront).getName();
        return name == null ? Maybe.empty() : Maybe.just(name);
    }
}
