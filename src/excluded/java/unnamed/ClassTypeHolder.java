/*
 * Holds one shared QualifiedName for java.lang.Class, exposed through a static getter.
 */
package unnamed;

public abstract class ClassTypeHolder {
    public static final QualifiedName classType = new QualifiedName("java.lang.Class");

    public static final QualifiedName getClassType() {
        return classType;
    }
}
