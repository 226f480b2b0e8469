/*
 * A String list backed by a list whose elements are String, Utf8Bytes or byte[]. get turns byte
 * forms into Strings and caches the String in place when the bytes check as valid. getByteString
 * converts the other way and always caches its result. Structural changes increment modCount,
 * which AbstractList's iterators use to detect concurrent modification. EMPTY is an unmodifiable
 * view of an empty instance.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import kotlin.reflect.jvm.internal.impl.protobuf.f;

public class LazyStringArrayList extends AbstractList<String> implements RandomAccess, LazyStringList {
    /**
     * Elements are String, Utf8Bytes or byte[]. The casts in asByteString, getStringValue and get
     * throw ClassCastException for any other type.
     */
    public final List<Object> strings;
    public static final LazyStringList EMPTY;


    public LazyStringArrayList() {
        this.strings = new ArrayList();
    }

    /**
     * addAll copies the source's raw elements through asUnmodifiableList, so byte forms are
     * carried over without being decoded.
     */
    public LazyStringArrayList(LazyStringList list) {
        this.strings = new ArrayList(list.size());
        this.addAll(list);
    }



    /**
     * A Utf8Bytes element is returned as is; a String or byte[] element is wrapped in a new
     * Utf8Bytes.
     */
    public static Utf8Bytes asByteString(Object o) {
        if (o instanceof Utf8Bytes) {
            return (Utf8Bytes)o;
        } else {
            return o instanceof String ? Utf8Bytes.fromString((String)o) : Utf8Bytes.fromBytes((byte[])((byte[])o));
        }
    }

    public static String getStringValue(Object o) {
        if (o instanceof String) {
            return (String)o;
        } else {
            return o instanceof Utf8Bytes ? ((Utf8Bytes)o).toUtf8String() : f.b((byte[])((byte[])o));
        }
    }

    @Override
    public String get(int i) {
        Object o = this.strings.get(i);
        if (o instanceof String) {
            return (String)o;
        } else {
            // Decoded values replace the stored form only when the bytes are valid UTF-8.
            if (o instanceof Utf8Bytes) {
                Utf8Bytes byteString = (Utf8Bytes)o;
                String string = byteString.toUtf8String();
                if (byteString.isValidUtf8()) {
                    this.strings.set(i, string);
                }

                return string;
            } else {
                byte[] bytes = (byte[])o;
                String string2 = f.b(bytes);
                if (f.a(bytes)) {
                    this.strings.set(i, string2);
                }

                return string2;
            }
        }
    }

    @Override
    public int size() {
        return this.strings.size();
    }

    @Override
    public String set(int index, String s) {
        return replaceString(index, s);
    }

    @Override
    public void add(int index, String element) {
        insertString(index, element);
    }

    @Override
    public String remove(int index) {
        // The removed element is converted to a String for the return value only; nothing is
        // cached because the element is gone.
        Object o = this.strings.remove(index);
        this.modCount++;
        return getStringValue(o);
    }

    @Override
    public void clear() {
        this.strings.clear();
        this.modCount++;
    }

    @Override
    public void addByteString(Utf8Bytes element) {
        this.strings.add(element);
        this.modCount++;
    }

    @Override
    public Utf8Bytes getByteString(int index) {
        Object o = this.strings.get(index);
        Utf8Bytes byteString = asByteString(o);
        // The reference comparison is true only when conversion made a new object. A String
        // element is then replaced by its Utf8Bytes form, so a later get decodes it again.
        if (byteString != o) {
            this.strings.set(index, byteString);
        }

        return byteString;
    }

    /**
     * Returns the previous element converted to a String. modCount is left unchanged because
     * replacing an element does not change the size.
     */
    public String replaceString(int index, String element) {
        return getStringValue(this.strings.set(index, element));
    }

    public void insertString(int index, String element) {
        this.strings.add(index, element);
        this.modCount++;
    }

    @Override
    public boolean addAll(Collection<? extends String> c) {
        return this.addAll(this.size(), c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends String> c) {
        // For a LazyStringList source, its raw elements are added directly, so byte forms stay
        // undecoded. Other collections are added as they are.
        Collection<?> collection = c instanceof LazyStringList ? ((LazyStringList)c).asUnmodifiableList() : c;

        boolean result = this.strings.addAll(index, collection);
        this.modCount++;
        return result;
    }

    @Override
    public List<?> asUnmodifiableList() {
        return Collections.unmodifiableList(this.strings);
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        return new UnmodifiableStringListView(this);
    }

    static {
        // EMPTY wraps a fresh empty list in UnmodifiableStringListView, so it is shared and never
        // built again.
        EMPTY = (new LazyStringArrayList()).getUnmodifiableView();
    }

}
