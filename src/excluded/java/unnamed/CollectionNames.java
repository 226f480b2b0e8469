/*
 * Keeps two DescriptorName constants, each made once from the identifier getFirst or getLast, and
 * returns those same instances.
 */
package unnamed;

public abstract class CollectionNames {

    public static final DescriptorName FIRST = DescriptorName.identifier("getFirst");

    public static final DescriptorName getFirst() {
        return FIRST;
    }

    public static final DescriptorName LAST = DescriptorName.identifier("getLast");

    public static final DescriptorName getLast() {
        return LAST;
    }
}
