/*
 * Shared function returning null for every index; the Object overload first casts its argument to
 * Number, which throws on other types.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullItemType implements Function1 {
    public static final NullItemType INSTANCE = new NullItemType();

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public Void invoke(int i) {
        return null;
    }
}
