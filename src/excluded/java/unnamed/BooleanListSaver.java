/*
 * Stores, reads, parses and compares lists of booleans held in a Bundle. Bundle writes go through
 * a boolean array, with a null entry for a null list, and reads turn that array back into a list.
 * Each string input becomes a one-element list that can be appended to an earlier list, and
 * serialization turns each element into its string form.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BooleanListSaver extends ItemListProvider {
    public BooleanListSaver() {
        super(true);
    }

    @Override
    public String getName() {
        return "List<Boolean>";
    }

    @Override
    public Object parseWithPrevious(String str, Object obj) {
        return intersectWithDefaults(str, (List) obj);
    }

    @Override
    public void put(Bundle bundle, String str, Object obj) {
        putBooleanList(bundle, str, (List) obj);
    }

    @Override
    public boolean valueEquals(Object obj, Object obj2) {
        return areBooleanListsEqual((List) obj, (List) obj2);
    }

    public List intersectWithDefaults(String str, List list) {
        // This appends rather than intersects. With a previous list [true] and input "false", the
        // result is [true, false]. With no previous list, the result is only the one parsed
        // element.
        return list != null ? CollectionsKt.plus((Collection) list, (Iterable) parseValue(str)) : parseValue(str);
    }

    public void putBooleanList(Bundle bundle, String str, List list) {
        Bundle source = BundleSanitizer.wrap(bundle);
        if (list != null) {
            // toBooleanArray unboxes each element, so a null element throws NullPointerException.
            BundleSanitizer.putBooleanArray(source, str, CollectionsKt.toBooleanArray((Collection) list));
        } else {
            // A null list is stored as a null entry rather than skipped, and get returns null for
            // that entry as well as for a missing key.
            BundleSanitizer.putNull(source, str);
        }
    }

    public boolean areBooleanListsEqual(List list, List list2) {
        Boolean[] boolArr;
        Boolean[] boolArr2;
        if (list != null) {
            boolArr = (Boolean[]) list.toArray(new Boolean[0]);
        } else {
            boolArr = null;
        }
        if (list2 != null) {
            boolArr2 = (Boolean[]) list2.toArray(new Boolean[0]);
        } else {
            boolArr2 = null;
        }
        // Both lists are turned into Boolean arrays, and a null list is passed as null, so
        // ArrayEquality.deepEquals compares arrays rather than list objects.
        return ArrayEquality.deepEquals(boolArr, boolArr2);
    }

    @Override
    public List get(Bundle bundle, String str) {
        Bundle source = BundleReader.wrap(bundle);
        // Returns null both when the key is absent and when it holds a null value.
        if (BundleReader.contains(source, str) && !BundleReader.isNull(source, str)) {
            return ArrayUtils3.toList(BundleReader.getBooleanArray(source, str));
        }
        return null;
    }

    @Override
    public List parseValue(String str) {
        // Always returns a one-element list, with the string parsed by the BOOL value type.
        return kotlin.collections.CollectionsKt.listOf(NavValueTypes.BOOL.parseValue(str));
    }

    @Override
    public List serializeAsValues(Object obj) {
        return toStringList((List) obj);
    }

    @Override
    public List emptyCollection() {
        return CollectionsKt.emptyList();
    }

    public List toStringList(List list) {
        if (list != null) {
            List fontFamily = list;
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(fontFamily, 10));
            Iterator it = fontFamily.iterator();
            while (it.hasNext()) {
                // Unboxing throws NullPointerException for a null element, and String.valueOf
                // yields "true" or "false".
                arrayList.add(String.valueOf(((Boolean) it.next()).booleanValue()));
            }
            return arrayList;
        }
        // A null list serializes to an empty list, not to null.
        return CollectionsKt.emptyList();
    }
}
