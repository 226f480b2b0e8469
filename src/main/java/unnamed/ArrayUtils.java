/*
 * Appends into arrays by index, growing them when the index falls past the end. Callers must keep
 * using the returned array, which may be a new one.
 */
package unnamed;

import java.lang.reflect.Array;

public abstract class ArrayUtils {

    /**
     * Growth copies only the first index elements. For objArr of length 3 and index 3, the result
     * has length 8, holding the three old elements and obj at position 3.
     */
    public static Object[] appendObject(Object[] objArr, int index, Object obj) {
        Object[] objArr2 = objArr;
        if (index + 1 > objArr2.length) {
            Object[] objArr3 = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), newCapacity(index));
            System.arraycopy(objArr2, 0, objArr3, 0, index);
            objArr2 = objArr3;
        }
        objArr2[index] = obj;
        return objArr2;
    }

    /**
     * An index of 4 or less gives 8 slots, and larger indices double, so index 10 gives 20.
     */
    public static int newCapacity(int i) {
        if (i <= 4) {
            return 8;
        }
        return i * 2;
    }

    public static int[] appendInt(int[] iArr, int index, int obj) {
        int[] iArr2 = iArr;
        if (index + 1 > iArr2.length) {
            int[] iArr3 = new int[newCapacity(index)];
            System.arraycopy(iArr2, 0, iArr3, 0, index);
            iArr2 = iArr3;
        }
        iArr2[index] = obj;
        return iArr2;
    }

}
