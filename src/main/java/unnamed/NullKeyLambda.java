package unnamed;

import kotlin.jvm.functions.Function1;

// Content type for carousel items: every item shares the same (null) type.
public final class NullKeyLambda implements Function1 {
    public static final NullKeyLambda INSTANCE = new NullKeyLambda();

    @Override
    public final Void invoke(Object item) {
        // Returning null for every index puts all carousel items in one content type, so any item
        // can reuse another's composition.
        return null;
    }
}
