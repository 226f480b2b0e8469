/*
 * Turns a Map.Entry into a kotlin.Pair of its key and value; any other argument fails the cast,
 * and INSTANCE is shared.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public class EntryToPairMapper implements Function1 {

    public static final EntryToPairMapper INSTANCE = new EntryToPairMapper();

    @Override
    public Object invoke(Object value) {
        Map.Entry entry = (Map.Entry) value;
        return new kotlin.Pair(entry.getKey(), entry.getValue());
    }
}
