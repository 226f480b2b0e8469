/*
 * Declares a source exposing a Flow plus suspend-style operations, each taking a Continuation:
 * collectWith, refresh, update with a function, and load.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public interface SectionFrontSource {
    Flow asFlow();

    Object collectWith(Function2 collector, Continuation continuation);

    Object refresh(Continuation continuation);

    Object update(Function1 function, Continuation continuation);

    Object load(Continuation continuation);
}
