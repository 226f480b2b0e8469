/*
 * Wraps a CoroutineScope2 table so that every slot read, slot write and reset is followed by a
 * call to onChange. Reads go through take, writes through put and reset through clear. The
 * callback runs after the table call returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSlots {
    public static final int STABILITY = CoroutineScope2.STABILITY;
    public final CoroutineScope2 table;
    public final Function0 onChange;

    public ValueSlots(CoroutineScope2 coroutineScope2, Function0 function0) {
        this.table = coroutineScope2;
        this.onChange = function0;
    }

    public final CoroutineScope2 getTable() {
        return this.table;
    }

    public final Object readSlot(int i) {
        Object value = this.table.take(i);
        this.onChange.invoke();
        return value;
    }

    public final void writeSlot(int i, Object obj) {
        this.table.put(i, obj);
        this.onChange.invoke();
    }

    public final void reset() {
        this.table.clear();
        this.onChange.invoke();
    }
}
