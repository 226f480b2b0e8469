/*
 * Serializes a Java object array by building into a growable ArrayList during decoding and turning
 * the finished list back into an array. The overridden hooks split into two sides: the collection
 * side treats the value as an Object[] (its size, its iterator, copying it into a list), and the
 * builder side works on ArrayList (creating it, reading its size, reserving capacity, inserting at
 * an index). toResult closes the cycle by converting the list back to an array whose element type
 * comes from arrayType.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListSerializer extends CollectionSerializerBase {

    /**
     * Element type handed to PlatformArrays when the finished list becomes an array, so the result
     * has that element type rather than being a plain Object[].
     */
    public final CallableDescriptor arrayType;

    public final SerialDescriptor descriptor;

    public ArrayListSerializer(CallableDescriptor callableDescriptor, KSerializer kSerializer) {
        super(kSerializer, null);
        this.arrayType = callableDescriptor;
        // The descriptor wraps the element serializer's descriptor, so the array's shape carries
        // its element's description.
        this.descriptor = new ArrayDescriptor(kSerializer.getDescriptor());
    }

    @Override
    public ArrayList builder() {
        return new ArrayList();
    }

    @Override
    public int builderSize(Object obj) {
        return sizeOf((ArrayList) obj);
    }

    @Override
    public void checkCapacity(Object obj, int i) {
        ensureCapacity((ArrayList) obj, i);
    }

    @Override
    public Iterator collectionIterator(Object obj) {
        // Collection-side hooks cast to Object[]; a value of any other type fails here with
        // ClassCastException.
        return iteratorOf((Object[]) obj);
    }

    @Override
    public int collectionSize(Object obj) {
        return lengthOf((Object[]) obj);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public Object toBuilder(Object obj) {
        return listFromArray((Object[]) obj);
    }

    @Override
    public Object toResult(Object obj) {
        return arrayFromList((ArrayList) obj);
    }

    @Override
    public void insert(Object obj, int i, Object element) {
        insertAt((ArrayList) obj, i, element);
    }

    public Object[] arrayFromList(ArrayList<Object> arrayList) {
        return PlatformArrays.toNativeArray(arrayList, this.arrayType);
    }

    public void ensureCapacity(ArrayList<Object> arrayList, int i) {
        arrayList.ensureCapacity(i);
    }

    public Iterator<Object> iteratorOf(Object[] array) {
        return ArrayIterators.iterator(array);
    }

    public int lengthOf(Object[] array) {
        return array.length;
    }

    public ArrayList<Object> listFromArray(Object[] array) {
        // Copying into a new ArrayList gives a resizable list, so later insertAt calls can grow
        // it.
        return new ArrayList<>(ArraysJVM.asList(array));
    }

    public void insertAt(ArrayList<Object> arrayList, int i, Object obj) {
        // Shifts later elements right; i must be between 0 and the current size, otherwise
        // ArrayList throws IndexOutOfBoundsException.
        arrayList.add(i, obj);
    }

    public int sizeOf(ArrayList<Object> arrayList) {
        return arrayList.size();
    }
}
