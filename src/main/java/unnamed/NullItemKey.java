/*
 * Stateless singleton function that returns null for any argument; the message queue uses it as
 * every row's content type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullItemKey implements Function1 {

    public static final NullItemKey INSTANCE = new NullItemKey();

    @Override // kotlin.jvm.functions.Function1
    public final Void invoke(Object it) {
        return null;
    }
}
