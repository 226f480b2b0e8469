/*
 * Declares a host that dispatches objects, exposes a writer and a dispatcher, splits a set into a
 * Pair, and runs a Function2 inside a write context for a given set.
 */
package unnamed;

import kotlin.collections.SetsKt;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public interface WriteContextHost {
    void dispatch(Object obj);

    WriteTarget getWriter();

    Pair partition(Set set);

    void withWriteContext(Set set, Function2 function2);

    abstract class DefaultImpls {
        /**
         * Bridge for Kotlin default arguments: bit 0 of mask means the caller omitted the set, so
         * an empty set is used, e.g. mask 1 turns any passed set into emptySet(). A non-null
         * superMarker marks a super call and ends in ThrowHelper.throwUnsupported.
         */
        public static void withWriteContext$default(WriteContextHost writeContextHost, Set set, Function2 function2, int mask, Object superMarker) {
            if (superMarker == null) {
                if ((mask & 1) != 0) {
                    set = SetsKt.emptySet();
                }
                writeContextHost.withWriteContext(set, function2);
                return;
            }
            ThrowHelper.throwUnsupported("Super calls with default arguments not supported in this target, function: withWriteContext");
        }
    }

    DispatcherProvider getDispatcher();
}
