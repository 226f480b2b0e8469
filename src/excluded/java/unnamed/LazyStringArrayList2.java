/*
 * A list of strings that can be mutable or frozen, whose elements may be stored as String, zzaby
 * byte strings or raw byte arrays and are converted on read. get decodes non-String elements with
 * ProtoUtf8 and writes the String back when the bytes are valid UTF-8, so later reads skip
 * decoding. Structural mutators call ensureIsMutable first and then bump modCount. EMPTY is frozen
 * at class load and shared as UNMODIFIABLE_EMPTY.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList2 extends AbstractProtoList implements RandomAccess, AdapterList {
    public static final LazyStringArrayList2 EMPTY = new LazyStringArrayList2(10);
    public static final AdapterList UNMODIFIABLE_EMPTY;
    public final List values;

    static {
        EMPTY.makeImmutable();
        UNMODIFIABLE_EMPTY = EMPTY;
    }

    public LazyStringArrayList2(int i) {
        super();
        this.values = new ArrayList(i);
    }

    /**
     * Converts any stored element form to a String without caching it; remove and set use it on
     * the element they drop.
     */
    public static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof zzaby) {
            return ((zzaby) obj).y(ProtoUtf8.UTF_8);
        }
        return ProtoUtf8.decode((byte[]) obj);
    }

    @Override
    public final void accept(zzaby zzabyVar) {
        ensureIsMutable();
        this.values.add(zzabyVar);
        modCount++;
    }

    @Override
    public final void add(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        this.values.add(i, str);
        modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        // An AdapterList is unwrapped to its raw elements, so byte entries are copied undecoded
        // rather than going through get.
        if (collection instanceof AdapterList) {
            collection = ((AdapterList) collection).toList();
        }
        boolean zAddAll = this.values.addAll(i, collection);
        modCount++;
        return zAddAll;
    }

    @Override
    public final MutableProtoList mutableCopyWithCapacity(int i) {
        // A capacity below the current size fails through ArgumentChecks.fail. For example, a
        // 3-element list copied with capacity 5 gives a new list holding the same 3 elements.
        if (i >= size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(this.values);
            return new LazyStringArrayList2(arrayList);
        }
        ArgumentChecks.fail();
        return null;
    }

    @Override
    public final AdapterList copy() {
        // A modifiable list is wrapped in UnmodifiableStringList; a frozen one is returned itself.
        if (isModifiable()) {
            return new UnmodifiableStringList(this);
        }
        return this;
    }

    @Override
    public final Object getItem(int i) {
        return this.values.get(i);
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        Object obj = this.values.remove(i);
        modCount++;
        return asString(obj);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        return asString(this.values.set(i, str));
    }

    @Override
    public final List toList() {
        return Collections.unmodifiableList(this.values);
    }

    /**
     * Takes the given list as backing storage without copying it.
     */
    public LazyStringArrayList2(ArrayList arrayList) {
        this.values = arrayList;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        this.values.clear();
        modCount++;
    }

    @Override
    public final String get(int i) {
        Object obj = this.values.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof zzaby) {
            zzaby zzabyVar = (zzaby) obj;
            String strY = zzabyVar.y(ProtoUtf8.UTF_8);
            // Caches the decoded string only when the bytes are valid UTF-8.
            if (zzabyVar.q()) {
                this.values.set(i, strY);
            }
            return strY;
        }
        byte[] bArr = (byte[]) obj;
        String strH = ProtoUtf8.decode(bArr);
        // Invalid bytes are decoded on every read, and the raw array stays stored.
        if (ProtoUtf8.isValidUtf8(bArr)) {
            this.values.set(i, strH);
        }
        return strH;
    }

    @Override
    public final int size() {
        return this.values.size();
    }
}
