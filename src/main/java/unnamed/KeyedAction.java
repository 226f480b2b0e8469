/*
 * Zero-argument callback that, on each run, rebuilds a Key from the stored string with Key.create
 * and calls action with that Key, the index and the item. Its fields are final, so it keeps the
 * inputs it was built with.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import com.peltador.android.utils.Key;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeyedAction implements Function0 {
    public final Function3 action;
    public final String key;
    public final int index;
    public final Object item;

    public KeyedAction(Function3 action, String key, int index, Object item) {
        this.action = action;
        this.key = key;
        this.index = index;
        this.item = item;
    }

    public final void runAction() {
        action.invoke(Key.create(key), index, item);
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }
}
