/*
 * Builds entries and adds them to an ItemCollector2. addItem wraps an object, an action mode
 * string, an int and a callback in an ActionItem, and addClassificationItem wraps a
 * TextClassification and an int in a ClassificationItem.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import kotlin.jvm.functions.Function1;

public abstract class ActionDispatch {
    public static final void addItem(ItemCollector2 itemCollector2, Object obj, String actionMode, int i, Function1 callback) {
        itemCollector2.add(new ActionItem(obj, actionMode, i, callback));
    }

    /**
     * When the mask i2 has its 4 bit set, the int argument is replaced by 0 before delegating, so
     * callers can leave it out; obj2 is not read.
     */
    public static void addItem$default(ItemCollector2 itemCollector2, Object obj, String str, int i, Function1 callback, int i2, Object obj2) {
        if ((i2 & 4) != 0) {
            i = 0;
        }
        addItem(itemCollector2, obj, str, i, callback);
    }

    public static final void addClassificationItem(ItemCollector2 itemCollector2, Object obj, TextClassification textClassification, int i) {
        itemCollector2.add(new ClassificationItem(obj, textClassification, i));
    }
}
