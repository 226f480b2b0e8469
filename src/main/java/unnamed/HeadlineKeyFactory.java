/*
 * Builds headline row keys for headlineItems: the boxed invoke unboxes the index and casts the
 * item, then Key.create wraps the string from Key.Companion.keyFor.
 */
package unnamed;

import com.peltador.android.ribbon.destinations.theathletic.HeadlineItem;
import com.peltador.android.utils.Key;

import kotlin.jvm.functions.Function2;

public final class HeadlineKeyFactory implements Function2 {
    public static final HeadlineKeyFactory INSTANCE = new HeadlineKeyFactory();

    @Override
    public Object invoke(Object index, Object item) {
        return Key.create(invoke(((Number) index).intValue(), (HeadlineItem) item));
    }

    public final String invoke(int i, HeadlineItem headlineItem) {
        // A null item throws NullPointerException here, before keyFor runs.
        headlineItem.getClass();
        return Key.Companion.keyFor(i, headlineItem);
    }
}
