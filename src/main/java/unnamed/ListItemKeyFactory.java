/*
 * Same shape as HeadlineKeyFactory, for the list rows of listItems: index and ListItem go to
 * Key.Companion.keyFor and Key.create wraps the string. A null item throws NullPointerException.
 */
package unnamed;

import com.peltador.android.ribbon.destinations.theathletic.ListItem;
import com.peltador.android.utils.Key;

import kotlin.jvm.functions.Function2;

public final class ListItemKeyFactory implements Function2 {
    public static final ListItemKeyFactory INSTANCE = new ListItemKeyFactory();

    @Override
    public Object invoke(Object index, Object item) {
        return Key.create(invoke(((Number) index).intValue(), (ListItem) item));
    }

    public final String invoke(int i, ListItem listItem) {
        listItem.getClass();
        return Key.Companion.keyFor(i, listItem);
    }
}
