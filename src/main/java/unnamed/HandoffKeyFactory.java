/*
 * Adapts HandoffSource.Entry.Companion.keyFor to a one-argument Kotlin function: the boxed invoke
 * unboxes the Number index, builds the key string and wraps it with Key.create.
 */
package unnamed;

import com.peltador.android.deeplink.types.handoff.HandoffSource;
import com.peltador.android.utils.Key;

import kotlin.jvm.functions.Function1;

public final class HandoffKeyFactory implements Function1 {
    public static final HandoffKeyFactory INSTANCE = new HandoffKeyFactory();

    @Override
    public Object invoke(Object index) {
        return Key.create(invoke(((Number) index).intValue()));
    }

    public final String invoke(int i) {
        return HandoffSource.Entry.Companion.keyFor(i);
    }
}
