/*
 * Singleton Function1 that unwraps a Key argument, null-checks its string and returns Unit.
 * OptionalHeaderKt uses it as the header row's key callback.
 */
package unnamed;

import com.peltador.android.utils.Key;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpKeyConsumer implements Function1 {
    public static final NoOpKeyConsumer INSTANCE = new NoOpKeyConsumer();

    /**
     * Does nothing beyond getClass, which throws NullPointerException on a null key.
     */
    public final void consume(String key) {
        key.getClass();
    }

    @Override
    public Object invoke(Object p) {
        consume(((Key) p).getKey());
        return Unit.INSTANCE;
    }
}
