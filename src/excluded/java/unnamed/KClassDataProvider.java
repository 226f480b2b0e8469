/*
 * A Function0 that, each time it is invoked, returns KClassImpl.b.o applied to the KClassImpl.b
 * given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassDataProvider implements Function0 {
        public final KClassImpl.b source;

        public KClassDataProvider(KClassImpl.b source) {
            this.source = source;
        }

        @Override
        public Object invoke() {
            return KClassImpl.b.o(source);
        }
}
